/*
 * Handles /signedit for players. After a permission or operator check, one argument from 1 to 4
 * adds the sender's name to the plugin's shared edit-mode set and stores the matching zero-based
 * line index, which the interact listener reads when a sign is right-clicked.
 */
package com.dalraria.commands;

import com.dalraria.signedit.SignEdit;

import net.md_5.bungee.api.ChatColor;

import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class SignEditCommand implements CommandExecutor{

	private SignEdit main = SignEdit.getInstance();
	
	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
		if(!(sender instanceof Player)) {
			sender.sendMessage("You are not allowed to use that command here!");
			return false;
		}
		
		Player player = (Player)sender;
		
		if(cmd.getName().equalsIgnoreCase("signedit")) {
			if(!player.hasPermission("signedit.change") && !player.isOp()) {
				player.sendMessage(SignEdit.prefix + ChatColor.RED+"You are not allowed to do that!");
			}else {
				if(args.length == 1) {
					String line = args[0];
					if(isInt(line)) {
						// Accepts 1 through 4 and stores one less, so "3" becomes index 2, the
						// form Sign.setLine expects.
						if(Integer.parseInt(line) >= 1 && Integer.parseInt(line) < 5) {
							main.editmode.add(player.getName());
							main.linie.put(player.getName(), Integer.parseInt(line)-1);
						}else {
							player.sendMessage(SignEdit.prefix + ChatColor.RED+ "Please use a line between 1-4");
						}
					}else {
						player.sendMessage(SignEdit.prefix + ChatColor.RED+ "/signedit <line>");
					}
				}else {
					player.sendMessage(SignEdit.prefix + ChatColor.RED+ "/signedit <line>");
				}
			}
		}
		
		return false;
	}

	/**
	 * Anything Integer.parseInt rejects, such as "abc" or a number beyond the int range, returns
	 * false, so the caller replies with the usage text.
	 */
	public static boolean isInt(String s) {
	    try {
	      Integer.parseInt(s);
	      return true;
	      } 
	    catch (NumberFormatException nfe) {
	      return false;
	    }
	}

}

/*
 * Lets a permitted player in edit mode rewrite one line of a wooden sign by right-clicking it. An
 * anvil text prompt opens, and the entered text, with & colour codes translated, is written to the
 * line index that /signedit stored. Closing the prompt removes the player from both shared
 * collections, so each edit needs the command again.
 */
package com.dalraria.events;

import com.dalraria.signedit.SignEdit;

import net.md_5.bungee.api.ChatColor;
import net.wesjd.anvilgui.AnvilGUI;

import org.bukkit.Material;
import org.bukkit.block.Block;
import org.bukkit.block.Sign;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.block.Action;
import org.bukkit.event.player.PlayerInteractEvent;

public class PlayerInteractListener implements Listener{

	private SignEdit main = SignEdit.getInstance();
	
	@EventHandler
	public void onInteract(PlayerInteractEvent event) {
		Player player = event.getPlayer();
		if(!player.hasPermission("signedit.change") && !player.isOp()) {
			return;
		}
		
		// This is null for clicks on air, but it is only dereferenced under RIGHT_CLICK_BLOCK.
		Block b = event.getClickedBlock();
		if(event.getAction() == Action.RIGHT_CLICK_BLOCK) {
			if(b.getType() == Material.OAK_SIGN || b.getType() == Material.OAK_WALL_SIGN || b.getType() == Material.DARK_OAK_WALL_SIGN
			|| b.getType() == Material.DARK_OAK_SIGN || b.getType() == Material.JUNGLE_SIGN || b.getType() == Material.JUNGLE_WALL_SIGN
			|| b.getType() == Material.ACACIA_SIGN || b.getType() == Material.ACACIA_WALL_SIGN || b.getType() == Material.BIRCH_SIGN || b.getType() == Material.BIRCH_WALL_SIGN
			|| b.getType() == Material.SPRUCE_WALL_SIGN || b.getType() == Material.SPRUCE_SIGN){
				if(main.editmode.contains(player.getName())) {
					// The state is a snapshot, and changes reach the world only through
					// sign.update() below.
					Sign sign = (Sign) b.getState();
					
					new AnvilGUI.Builder()
					.onClose(_player -> {
						main.linie.remove(player.getName());
						main.editmode.remove(player.getName());
					})
                    .onComplete((_player, text) -> {
                        // Length is checked before colour translation, so "&c" codes count toward
                        // the 19-character limit.
                        if (text.length() < 20) {
                        	int line = main.linie.get(player.getName());
                            sign.setLine(line,ChatColor.translateAlternateColorCodes('&', text));
                            sign.update();
                            return AnvilGUI.Response.close();
                        } else {
                            // Puts the error into the input field and keeps the prompt open for
                            // another try.
                            return AnvilGUI.Response.text(ChatColor.RED +"Incorrect! Text to long");
                        }
                    })
                    .text(" ")
                    .plugin(main)
                    .open(player);
				}
			}
			
		}
	}
	
	
}

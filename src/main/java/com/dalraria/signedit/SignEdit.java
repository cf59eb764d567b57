/*
 * Plugin entry point that holds the state shared by the command and the listener: a set of player
 * names in edit mode and a map from each name to the chosen sign line.
 */
package com.dalraria.signedit;

import com.dalraria.commands.SignEditCommand;
import com.dalraria.events.PlayerInteractListener;
import com.dalraria.events.SignColorListener;

import java.util.HashSet;
import java.util.HashMap;

import net.md_5.bungee.api.ChatColor;

import org.bukkit.plugin.java.JavaPlugin;

// /signedit <line>

public class SignEdit extends JavaPlugin{

	private static SignEdit main;
	public HashMap<String, Integer> linie = new HashMap<>();
	public HashSet<String> editmode = new HashSet<>();
	
	public static String prefix = ChatColor.AQUA+"["+ChatColor.GOLD+"SignEdit"+ChatColor.AQUA+"] ";
	
	@Override
	public void onEnable() {
		// This must come before registration, because the listener and command call getInstance()
		// in their field initializers and would otherwise keep null.
		main = this;
		registerEvents();
		registerCommands();
	}
	
	@Override
	public void onDisable() {
		linie.clear();
		editmode.clear();
	}
	
	private void registerEvents() {
		getServer().getPluginManager().registerEvents(new SignColorListener(), this);
		getServer().getPluginManager().registerEvents(new PlayerInteractListener(), this);
		
	}
	
	private void registerCommands() {
		getCommand("signedit").setExecutor(new SignEditCommand());
	}

	public static SignEdit getInstance() {
		return main;
	}

	
	
}

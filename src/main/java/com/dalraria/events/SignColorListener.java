package com.dalraria.events;

import net.md_5.bungee.api.ChatColor;

import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.block.SignChangeEvent;

/**
 * Translates & color codes on each line a player writes on a sign.
 */
public class SignColorListener implements Listener{

	@EventHandler
	public void onSignChange(SignChangeEvent event) {
		for(int i = 0; i < 4; i++) {
			// Each of the sign's four lines, 0 to 3, has & codes such as &a turned into § codes.
			event.setLine(i, ChatColor.translateAlternateColorCodes('&', event.getLine(i)));
		}
	}

}

// Stand-in for Bukkit's SignChangeEvent.
package org.bukkit.event.block;

public class SignChangeEvent {

	public final String[] lines;

	/**
	 * Bukkit's event also carries the block and the player.
	 */
	public SignChangeEvent(String[] lines) {
		this.lines = lines;
	}

	public String getLine(int index) {
		return lines[index];
	}

	public void setLine(int index, String line) {
		lines[index] = line;
	}
}

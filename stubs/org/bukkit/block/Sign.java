// Stand-in for Bukkit's Sign.
package org.bukkit.block;

public class Sign {

	private final Block block;
	private final String[] lines;

	Sign(Block block) {
		this.block = block;
		lines = block.lines.clone();
	}

	public void setLine(int index, String line) {
		lines[index] = line;
	}

	/**
	 * Returns nothing, unlike Bukkit's update, which returns a boolean.
	 */
	public void update() {
		block.lines = lines.clone();
	}
}

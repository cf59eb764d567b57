// Stand-in for Bukkit's Block.
package org.bukkit.block;

import org.bukkit.Material;

public class Block {

	public Material type;
	public String[] lines = {"", "", "", ""};

	public Material getType() {
		return type;
	}

	/**
	 * Returns a Sign for any block type, unlike Bukkit, which returns a state that matches the
	 * block.
	 */
	public Sign getState() {
		return new Sign(this);
	}
}

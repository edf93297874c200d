// Stands in for the Bukkit API: the colour codes that messages carry.
package org.bukkit;

public enum ChatColor {
	/**
	 * Only these two colours exist here; Bukkit's ChatColor has every code.
	 */
	RED('c'), GOLD('6');

	private final char code;

	ChatColor(char code) {
		this.code = code;
	}

	public String toString() {
		return "§" + code;
	}
}

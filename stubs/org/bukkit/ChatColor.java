package org.bukkit;

/** Stand-in for the Bukkit API: a chat colour becomes its colour code in a string. */
public enum ChatColor {
	GOLD('6'), DARK_RED('4'), LIGHT_PURPLE('d'), BOLD('l');

	private final char code;

	ChatColor(char code) {
		this.code = code;
	}

	@Override
	public String toString() {
		return "\u00A7" + code;
	}
}

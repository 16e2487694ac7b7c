package org.bukkit;

/** Stand-in for the server API: the colours the plug-in uses, as colour codes. */
public enum ChatColor {
	/**
	 * Only six of Bukkit's colours exist here.
	 */
	BLUE('9'), DARK_PURPLE('5'), GOLD('6'), GREEN('a'), LIGHT_PURPLE('d'), RED('c');

	private final char code;

	ChatColor(char code) {
		this.code = code;
	}

	public String toString() {
		return "\u00A7" + code;
	}
}

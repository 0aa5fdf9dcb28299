// Bukkit API stand-in: colour codes.
package org.bukkit;

public class ChatColor {
	public static final String GREEN = "\u00A7a", RED = "\u00A7c";

	public static String translateAlternateColorCodes(char code, String text) {
		// Replaces every occurrence, unlike Bukkit, which only replaces a code followed by a valid
		// colour character.
		return text.replace(code, '\u00A7');
	}
}

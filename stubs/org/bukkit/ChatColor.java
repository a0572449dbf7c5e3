// Bukkit stand-in.
package org.bukkit;

public class ChatColor {
	public static String translateAlternateColorCodes(char altChar, String text) {
		char[] b = text.toCharArray();
		for(int i = 0;i < b.length - 1;i++) {
			// Bukkit also translates uppercase codes; this stub does not.
			if(b[i] == altChar && "0123456789abcdefklmnor".indexOf(b[i + 1]) >= 0) {
				b[i] = '\u00a7';
			}
		}
		return new String(b);
	}
}

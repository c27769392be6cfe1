// Stands in for the Bukkit server API.
package org.bukkit;

public enum ChatColor {
	BLACK('0'), DARK_BLUE('1'), DARK_GREEN('2'), DARK_AQUA('3'), DARK_RED('4'), DARK_PURPLE('5'), GOLD('6'), GRAY('7'),
	DARK_GRAY('8'), BLUE('9'), GREEN('a'), AQUA('b'), RED('c'), LIGHT_PURPLE('d'), YELLOW('e'), WHITE('f'),
	MAGIC('k'), BOLD('l'), STRIKETHROUGH('m'), UNDERLINE('n'), ITALIC('o'), RESET('r');

	private static final char SECTION_SIGN = '\u00a7';
	private static final String CODES = "0123456789abcdefklmnor";

	private final char code;

	ChatColor(char code) {
		this.code = code;
	}

	@Override
	public String toString() {
		return "" + SECTION_SIGN + code;
	}

	public static String translateAlternateColorCodes(char altColorChar, String textToTranslate) {
		char[] chars = textToTranslate.toCharArray();
		for (int i = 0; i + 1 < chars.length; i++) {
			char code = Character.toLowerCase(chars[i + 1]);
			if (chars[i] == altColorChar && CODES.indexOf(code) >= 0) {
				chars[i] = SECTION_SIGN;
				chars[i + 1] = code;
			}
		}
		return new String(chars);
	}
}

// Stand-in: a chat colour, and & codes.
package org.bukkit;

import java.util.regex.Pattern;

public enum ChatColor
{
	GRAY;

	@Override
	public String toString() { return "\u00A77"; }

	/**
	 * Unlike Bukkit, uppercase codes such as &C are left unconverted.
	 */
	public static String translateAlternateColorCodes(char alternate, String text)
	{
		return text.replaceAll(Pattern.quote("" + alternate) + "([0-9a-fk-or])", "\u00A7$1");
	}
}

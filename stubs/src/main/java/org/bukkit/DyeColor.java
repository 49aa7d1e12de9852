// Stand-in: the sixteen wool colours in data order.
package org.bukkit;

public enum DyeColor
{
	WHITE, ORANGE, MAGENTA, LIGHT_BLUE, YELLOW, LIME, PINK, GRAY, LIGHT_GRAY, CYAN, PURPLE, BLUE, BROWN, GREEN, RED, BLACK;

	public static DyeColor getByData(byte data) { return values()[data]; }
}

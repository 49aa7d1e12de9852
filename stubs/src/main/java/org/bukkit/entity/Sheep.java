// Stand-in: a sheep with its wool colour.
package org.bukkit.entity;

import org.bukkit.DyeColor;
import org.bukkit.material.Colorable;

public class Sheep implements Entity, Colorable
{
	private DyeColor color = DyeColor.WHITE;

	public DyeColor getColor() { return color; }
	public void setColor(DyeColor color) { this.color = color; }
}

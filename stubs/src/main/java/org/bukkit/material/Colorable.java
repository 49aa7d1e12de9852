// Stand-in: something with a dye colour.
package org.bukkit.material;

import org.bukkit.DyeColor;

public interface Colorable
{
	void setColor(DyeColor color);
}

// Stand-in: an empty hand and the stick.
package org.bukkit;

public enum Material
{
	AIR, STICK
}

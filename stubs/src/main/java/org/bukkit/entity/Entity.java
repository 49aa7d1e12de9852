// Stand-in: anything a player can click.
package org.bukkit.entity;

public interface Entity
{
}

// Stand-in: a player leaves.
package org.bukkit.event.player;

import org.bukkit.entity.Player;

/**
 * Unlike Bukkit, no getQuitMessage; getMessage reads it.
 */
public class PlayerQuitEvent extends PlayerEvent
{
	public PlayerQuitEvent(Player player, String message) { super(player, message); }
	public void setQuitMessage(String quitMessage) { message = quitMessage; }
}

// Stand-in: an event about a player, with the message the server broadcasts.
package org.bukkit.event.player;

import org.bukkit.entity.Player;

public abstract class PlayerEvent
{
	private final Player player;
	String message;

	PlayerEvent(Player player, String message)
	{
		this.player = player;
		this.message = message;
	}

	public Player getPlayer() { return player; }
	public String getMessage() { return message; }
}

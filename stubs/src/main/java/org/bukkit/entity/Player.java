// Stand-in: a player, keeping the messages it is told.
package org.bukkit.entity;

import java.util.ArrayList;
import java.util.List;

import org.bukkit.Material;
import org.bukkit.Server;
import org.bukkit.command.CommandSender;
import org.bukkit.inventory.ItemStack;

public class Player implements CommandSender, Entity
{
	private final Server server;
	private final String name;
	private final List<String> permissions;
	private final List<String> messages = new ArrayList<>();
	private ItemStack itemInHand = new ItemStack(Material.AIR);
	private int fireTicks;

	public Player(Server server, String name, String... permissions)
	{
		this.server = server;
		this.name = name;
		this.permissions = List.of(permissions);
	}

	public Server getServer() { return server; }
	public String getName() { return name; }
	public String getDisplayName() { return name; }
	/**
	 * Only the exact nodes passed in count; Bukkit also grants by operator status, default values
	 * and parent nodes.
	 */
	public boolean hasPermission(String permission) { return permissions.contains(permission); }
	public boolean isOnline() { return server.getPlayer(name) == this; }
	public void sendMessage(String message) { messages.add(message); }
	public List<String> getMessages() { return messages; }
	public ItemStack getItemInHand() { return itemInHand; }
	public void setItemInHand(ItemStack item) { itemInHand = item; }
	public int getFireTicks() { return fireTicks; }
	public void setFireTicks(int ticks) { fireTicks = ticks; }
}

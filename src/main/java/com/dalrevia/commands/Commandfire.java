/*
 * Sets a named online player on fire for the given number of seconds, converted at 20 ticks per
 * second, and tells both the sender and the target.
 */
package com.dalrevia.commands;

import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class Commandfire implements CommandExecutor 
{
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args)
	{
		// A wrong argument count or a non-integer time returns false, which makes Bukkit show the
		// usage; the regex also allows a leading minus sign.
		if(args.length == 2 && args[1].matches("-?\\d+"))
		{
			Player target = sender.getServer().getPlayer(args[0]);
			if (target != null && target.isOnline())
			{
				target.setFireTicks(Integer.parseInt(args[1]) * 20);
				
				sender.sendMessage("You ignited " + args[0] + " for " + args[1] + " seconds.");
				// Skips the second message when players ignite themselves.
				if (target != sender)
				{
					target.sendMessage("You were ignited by " + sender.getName() + " for " + args[1] + " seconds.");
				}
			}
			else
			{
				sender.sendMessage("Can't find that player.");
			}
			return true;
		}
		return false;
	}
}

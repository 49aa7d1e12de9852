/*
 * Answers the rules command by sending each line of the configured Rules list, with & colour codes
 * converted.
 */
package com.dalrevia.commands;

import com.dalrevia.DalreVia;

import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;

public class Commandrules implements CommandExecutor
{
	private DalreVia plugin;
	public Commandrules(DalreVia instance)
	{
		plugin = instance;
	}

	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args)
	{
		for (String rule : plugin.getConfig().getStringList("Rules"))
		{
			sender.sendMessage(ChatColor.translateAlternateColorCodes('&', rule));
		}
		// Returning true, even when no rules are sent, keeps the usage text from being shown.
		return true;
	}
}

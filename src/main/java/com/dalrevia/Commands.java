/*
 * Binds the news, fire and rules commands to their executors, passing the plugin instance to news
 * and rules.
 */
package com.dalrevia;

import com.dalrevia.commands.Commandfire;
import com.dalrevia.commands.Commandnews;
import com.dalrevia.commands.Commandrules;

public class Commands 
{
	//Register all commands
	public static void AllCommands(DalreVia plugin)
	{		
		plugin.getCommand("news").setExecutor(new Commandnews(plugin));
		plugin.getCommand("fire").setExecutor(new Commandfire());
		plugin.getCommand("rules").setExecutor(new Commandrules(plugin));
	}
}

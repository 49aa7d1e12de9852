/*
 * Handles the /news subcommands that view and edit the rotating announcement list. Each branch
 * needs its own DalreVia.news.* permission, and an unknown subcommand or missing permission falls
 * through to return false. Edits go through the plugin's shared broadcast object, which saves and
 * reloads, while listing and the delete preview read Broadcast.Messages straight from the config.
 * Indexes typed by users are one-based.
 */
package com.dalrevia.commands;

import com.dalrevia.Broadcast;
import com.dalrevia.DalreVia;

import java.util.List;

import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;

public class Commandnews implements CommandExecutor {
	private DalreVia plugin;
	public Commandnews(DalreVia instance)
	{
		plugin = instance;
	}

	final Broadcast broadcast = new Broadcast(this.plugin);

	public boolean onCommand(CommandSender sender, Command cmd, String label,
			String[] args)
	// Vypise vsechny prikazy pokud je argument 0
	{
		// With no arguments the help is printed, whatever permissions the sender has.
		if (args.length == 0)
		{
			sender.sendMessage("All news commands:");
			sender.sendMessage("/news - Shows this help.");
			sender.sendMessage("/news add [new message] - Adds new message at the end of the list.");
			sender.sendMessage("/news del [index] - Removes message with this index.");
			sender.sendMessage("/news interval <new interval> - Sets new interval. Time in seconds.");
			sender.sendMessage("/news off - Turns off broadcasting.");
			sender.sendMessage("/news on - Turns on broadcasting.");
			sender.sendMessage("/news prefix <new prefix> - Sets new prefix.");
			sender.sendMessage("/news reload - Reloads news from config.yml.");
			sender.sendMessage("/news see - Shows all messages with their indexes.");
			sender.sendMessage("/news send [index] - Broadcasts this message.");
			sender.sendMessage("/news set [index] [new message] - Replaces message with that index to the new one.");
			return true;
		}
		else
		{
			// /news add <message title>
			if (args[0].equalsIgnoreCase("add")
					&& sender.hasPermission("DalreVia.news.add"))
			{
				if (args.length >= 2)
				{
					// Joins the remaining words with spaces and leaves a trailing space, e.g. "add
					// Hello world" stores "Hello world ".
					String Msg = "";
					for (int i = 1; i < args.length; i++)
					{
						Msg += args[i].toString();
						Msg += " ";
					}
					plugin.broadcast.AddMsg(Msg);
					sender.sendMessage("Message added.");
					return true;
				}
				else
				{
					sender.sendMessage("You must specify a message.");
					return true;
				}
			}
			if (args[0].equalsIgnoreCase("del")
					&& sender.hasPermission("DalreVia.news.del"))
			{
				if (args.length == 2)
				{

					List<String> Messages = plugin.getConfig()
							.getStringList("Broadcast.Messages");
					// An out-of-range index returns false. The preview is read from the config
					// before DeleteMsg removes the entry.
					if (Integer.parseInt(args[1]) < 1 || Integer.parseInt(args[1]) > Messages.size())
						return false;
					sender.sendMessage("Message deleted: "
							+ (Messages.get(Integer.parseInt(args[1]) - 1)));
					plugin.broadcast.DeleteMsg(Integer.parseInt(args[1]));
					return true;
				}
				else
				{
					sender.sendMessage("You must specify index of message. Type \"/news see\" for all of them.");
					return true;
				}
			}
			if (args[0].equalsIgnoreCase("interval")
					&& sender.hasPermission("DalreVia.news.interval"))
			{
				// One argument reports the interval. Two arguments store it in seconds, save, and
				// call Reload so a running task is rescheduled with the new period. More arguments
				// fall through to return false.
				if (args.length == 1)
				{
					sender.sendMessage("Current interval: "
							+ this.plugin.getConfig().getInt(
									"Broadcast.Interval"));
					return true;
				}
				else if (args.length == 2)
				{
					this.plugin.getConfig().set("Broadcast.Interval",
							Integer.parseInt(args[1]));
					this.plugin.saveConfig();
					plugin.broadcast.Reload();
					sender.sendMessage("You changed interval to "
							+ this.plugin.getConfig().getInt(
									"Broadcast.Interval") + " seconds.");					
					return true;
				}

			}
			else if (args[0].equalsIgnoreCase("off")
					&& sender.hasPermission("DalreVia.news.off"))
			{
				// Stop and Start both check the running flag, so turning it off or on twice in a
				// row has no further effect.
				plugin.broadcast.Stop();
				sender.sendMessage("News is now turned off.");
				return true;
			}
			else if (args[0].equalsIgnoreCase("on")
					&& sender.hasPermission("DalreVia.news.on"))
			{
				sender.sendMessage("News is now turned on.");
				plugin.broadcast.Start();
				return true;
			}
			else if (args[0].equalsIgnoreCase("prefix")
					&& sender.hasPermission("DalreVia.news.prefix"))
			{
				// Only args[1] is stored, so the prefix is a single word. No Reload is needed
				// because SendMsg reads the prefix from the config on each broadcast.
				if (args.length == 1)
				{
					sender.sendMessage("Current prefix: "
							+ this.plugin.getConfig().getString(
									"Broadcast.Prefix"));
					return true;
				}
				else if (args.length == 2)
				{
					this.plugin.getConfig().set("Broadcast.Prefix", args[1]);
					this.plugin.saveConfig();
					sender.sendMessage("You changed prefix to "
							+ this.plugin.getConfig().getString(
									"Broadcast.Prefix"));
					return true;
				}

			}
			else if (args[0].equalsIgnoreCase("reload")
					&& sender.hasPermission("DalreVia.news.reload"))
			{
				plugin.broadcast.Reload();
				sender.sendMessage("News reloaded.");
				return true;
			}
			else if (args[0].equalsIgnoreCase("next")
					&& sender.hasPermission("DalreVia.news.next"))
			{
				// Sends the next message in the rotation without replying to the sender.
				plugin.broadcast.NextMsg();
				return true;
			}
			else if (args[0].equalsIgnoreCase("see")
					&& sender.hasPermission("DalreVia.news.see"))
			{
				List<String> Messages = plugin.getConfig().getStringList(
						"Broadcast.Messages");
				// Numbering starts at 1 to match the indexes that del, send and set take.
				int temp = 1;
				for (String m : Messages)
				{
					sender.sendMessage(Integer.toString(temp++) + ". " + m);
				}
				return true;
			}
			else if (args[0].equalsIgnoreCase("send")
					&& sender.hasPermission("DalreVia.news.send"))
			{
				if (args.length == 2)
				{
					// SpecificMsg does nothing for indexes outside 1 to size.
					plugin.broadcast.SpecificMsg(Integer.parseInt(args[1]));
					return true;
				}
				else
				{
					sender.sendMessage("You must specify index of message. Type \"/news see\" for all of them.");
					return true;
				}
				
			}
			else if (args[0].equalsIgnoreCase("set")
					&& sender.hasPermission("DalreVia.news.set"))
			{
				if(args.length >= 3)
				{
					String Msg = "";
					for (int i = 2; i < args.length; i++)
					{
						Msg += args[i].toString();
						Msg += " ";
					}
					// ChangeMsg expects a zero-based index, so the typed index is reduced by one,
					// e.g. "set 2 Hi" replaces element 1.
					plugin.broadcast.ChangeMsg(Integer.parseInt(args[1])-1, Msg);
					sender.sendMessage("Message changed.");
					return true;
				}
				else
				{
					sender.sendMessage("You must specify an index of message to change and new message.");
					return true;
				}
			}
		}

		return false;
	}
}

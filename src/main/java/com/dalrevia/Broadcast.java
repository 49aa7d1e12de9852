/*
 * Rotates a list of chat announcements kept in the plugin config, broadcasting one to all players
 * per interval through a repeating synchronous Bukkit task. Start schedules NextMsg, and Stop
 * cancels it. Edits change the in-memory list, write it back to Broadcast.Messages, save, then
 * call Reload, which rereads the list and keeps CurrentMsg inside it.
 */
package com.dalrevia;

import java.util.List;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;

public class Broadcast 
{
	//Plugin
	private final DalreVia plugin;
	
	public Broadcast(DalreVia instance)
	{
		plugin = instance;
	}
	
	//Used variables
	private int BroadCastID;
	private List<String> Messages;
	private int MsgAmmount;
	private int CurrentMsg = 0;
	private boolean Started = false;
	
	//Executed functions
	public void Start()
	{
		if(!Started)
		{
			// Reload fills Messages before the first run. The interval is configured in seconds
			// and multiplied by 20 ticks, e.g. 60 gives 1200 ticks, and a delay of 0 sends the
			// first message at once.
			Reload();
			BroadCastID = Bukkit.getScheduler().scheduleSyncRepeatingTask(this.plugin, new Runnable()
			{
				@Override
				public void run()
				{
					NextMsg();
				}
			}, 0L,20 * plugin.getConfig().getInt("Broadcast.Interval"));
			
			Started = true;
		}
	}
	
	public void Stop()
	{
		if(Started)
		{
			Bukkit.getScheduler().cancelTask(BroadCastID);
			Started = false;
		}
	}
	
	public void NextMsg()
	{
		if(!Messages.isEmpty())
		{
			// Sends the current index, then advances, and the modulo wraps it: with 3 messages the
			// order is 0, 1, 2, 0.
			SendMsg(CurrentMsg++);
			CurrentMsg %= MsgAmmount;
		}
	}
	
	public void SpecificMsg(int index)
	{
		// The index is one-based, as shown by /news see, so 1 to size is accepted and then reduced
		// by one.
		if(index > 0 && (Messages.size()) >= index)
		{
			index--;
			SendMsg(index);
		}
	}
	
	public void DeleteMsg(int index)
	{
		if((Messages.size()) >= index)
		{
			// The index is one-based, so the element at index-1 is removed.
			Messages.remove(index-1);
			plugin.getConfig().set("Broadcast.Messages", Messages);
			plugin.saveConfig();
			Reload();
		}
	}
	
	public void AddMsg(String msg)
	{
		Messages.add(msg);
		plugin.getConfig().set("Broadcast.Messages", Messages);
		plugin.saveConfig();
		Reload();
	}
	
	// index is zero-based here
	public void ChangeMsg(int index, String Msg)
	{
		if((Messages.size()) > index)
		{
			Messages.set(index, Msg);
			plugin.getConfig().set("Broadcast.Messages", Messages);
			plugin.saveConfig();
			Reload();
		}
	}
	
	public void Reload()
	{
		plugin.reloadConfig();
		
		// Restarting picks up a changed Broadcast.Interval. Start calls Reload again, but Started
		// is already false at that point, so the calls don't loop.
		if(Started)
		{
			Stop();
			Start();
		}
		
		Messages = plugin.getConfig().getStringList("Broadcast.Messages");
		
		MsgAmmount = Messages.size();
		
		// The guard avoids a division by zero on an empty list. After a deletion, index 4 with 3
		// messages becomes 1.
		if(MsgAmmount != 0)
			CurrentMsg %= MsgAmmount;
	}
	
	//Auxiliary functions
	private void SendMsg(int Index)
	{
		Bukkit.getServer().broadcastMessage((ChatColor.translateAlternateColorCodes
		('&', plugin.getConfig().getString("Broadcast.Prefix")))+""+ChatColor.GRAY
		+ (ChatColor.translateAlternateColorCodes('&', Messages.get(Index))));
	}
}

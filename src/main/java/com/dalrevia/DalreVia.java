/*
 * Plug-in entry point: on enable it writes the default config, calls Commands.AllCommands,
 * registers two event listeners and starts the Broadcast, which onDisable stops.
 */
package com.dalrevia;

import com.dalrevia.listener.TIIEntityListener;
import com.dalrevia.listener.TIIPlayerListener;

import org.bukkit.plugin.java.JavaPlugin;

public class DalreVia extends JavaPlugin
{
	public Broadcast broadcast;
	
	@Override
	public void onEnable()
	{
		// Writes the bundled config before anything reads it.
		saveDefaultConfig();
		broadcast = new Broadcast(this);
		Commands.AllCommands(this);
		getServer().getPluginManager().registerEvents(new TIIPlayerListener(this), this);
		getServer().getPluginManager().registerEvents(new TIIEntityListener(), this);
		broadcast.Start();
	}
	
	@Override
	public void onDisable()
	{
		broadcast.Stop();
	}
}

// Stand-in: a plug-in, with its config.yml in its data folder.
package org.bukkit.plugin.java;

import java.io.*;
import java.nio.file.Files;

import org.bukkit.Bukkit;
import org.bukkit.Server;
import org.bukkit.command.Command;
import org.bukkit.configuration.file.FileConfiguration;

public abstract class JavaPlugin
{
	private File configFile;
	private FileConfiguration config;

	public void init(File dataFolder) { configFile = new File(dataFolder, "config.yml"); }
	public Server getServer() { return Bukkit.getServer(); }
	public Command getCommand(String name) { return getServer().getPluginCommand(name); }

	public FileConfiguration getConfig()
	{
		if (config == null)
			reloadConfig();
		return config;
	}

	/**
	 * Unlike Bukkit, the bundled config.yml is not set as defaults, so absent keys give 0, null or
	 * empty lists.
	 */
	public void reloadConfig() { config = new FileConfiguration(configFile); }
	public void saveConfig() { getConfig().save(configFile); }

	public void saveDefaultConfig()
	{
		configFile.getParentFile().mkdirs();
		try (InputStream in = getClass().getResourceAsStream("/config.yml"))
		{
			if (!configFile.exists())
				Files.copy(in, configFile.toPath());
		}
		catch (IOException e)
		{
			throw new UncheckedIOException(e);
		}
	}

	public void onEnable() { }

	public void onDisable() { }
}

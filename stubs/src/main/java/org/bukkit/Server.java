// Stand-in for the Minecraft server: loads the plug-in, runs commands and events, ticks.
package org.bukkit;

import java.io.*;
import java.util.*;
import java.util.concurrent.*;

import org.bukkit.command.*;
import org.bukkit.entity.Player;
import org.bukkit.event.player.*;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;
import org.bukkit.scheduler.BukkitScheduler;
import org.yaml.snakeyaml.Yaml;

public class Server
{
	private final Map<String, Command> commands = new HashMap<>();
	private final List<Player> players = new ArrayList<>();
	private final PluginManager pluginManager = new PluginManager();
	private final BukkitScheduler scheduler = new BukkitScheduler();
	private JavaPlugin plugin;

	private final CommandSender console = new CommandSender()
	{
		public void sendMessage(String message) { System.out.println(message); }
		public boolean hasPermission(String permission) { return true; }
		public Server getServer() { return Server.this; }
		public String getName() { return "CONSOLE"; }
	};

	public Server() { Bukkit.server = this; }

	public void load(File pluginsFolder) throws ReflectiveOperationException
	{
		Map<String, Object> description = new Yaml().load(Server.class.getResourceAsStream("/plugin.yml"));
		((Map<String, Map<String, String>>) description.get("commands"))
			.forEach((name, spec) -> commands.put(name, new Command(spec.get("usage"))));
		plugin = (JavaPlugin) Class.forName((String) description.get("main")).getDeclaredConstructor().newInstance();
		plugin.init(new File(pluginsFolder, (String) description.get("name")));
		plugin.onEnable();
	}

	public synchronized void stop() { plugin.onDisable(); }
	public synchronized void tick() { scheduler.tick(); }

	public synchronized void dispatch(CommandSender sender, String line)
	{
		String[] words = line.split(" ");
		Command command = commands.get(words[0].toLowerCase());
		try
		{
			command.execute(sender, words[0], Arrays.copyOfRange(words, 1, words.length));
		}
		catch (RuntimeException e)
		{
			sender.sendMessage(command == null ? "Unknown command." : "Command failed: " + e);
		}
	}

	public Command getPluginCommand(String name) { return commands.get(name); }

	public void broadcastMessage(String message)
	{
		console.sendMessage(message);
		players.forEach(player -> player.sendMessage(message));
	}

	/**
	 * Only a whole name, ignoring case, is found here; Bukkit's getPlayer also takes the start of
	 * a name and returns the closest online match.
	 */
	public Player getPlayer(String name)
	{
		return players.stream().filter(player -> player.getName().equalsIgnoreCase(name)).findFirst().orElse(null);
	}

	public void join(Player player) throws ReflectiveOperationException
	{
		players.add(player);
		announce(new PlayerJoinEvent(player, player.getName() + " joined"));
	}

	public void quit(Player player) throws ReflectiveOperationException
	{
		players.remove(player);
		announce(new PlayerQuitEvent(player, player.getName() + " left"));
	}

	private void announce(PlayerEvent event) throws ReflectiveOperationException
	{
		pluginManager.callEvent(event);
		// The message is broadcast even when a listener set it to null, whereas Bukkit then sends
		// no join or quit message.
		broadcastMessage(event.getMessage());
	}

	public PluginManager getPluginManager() { return pluginManager; }
	public BukkitScheduler getScheduler() { return scheduler; }

	public static void main(String[] args) throws Exception
	{
		Server server = new Server();
		server.load(new File("plugins"));
		ScheduledExecutorService ticker = Executors.newSingleThreadScheduledExecutor();
		ticker.scheduleAtFixedRate(server::tick, 50, 50, TimeUnit.MILLISECONDS);
		Scanner in = new Scanner(System.in);
		while (in.hasNextLine())
			server.dispatch(server.console, in.nextLine());
		ticker.shutdown();
		server.stop();
	}
}

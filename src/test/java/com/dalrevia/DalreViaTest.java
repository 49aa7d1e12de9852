/*
 * Loads the plug-in into the stub server with a fresh temporary data folder before each test, then
 * joins players holding given permissions, dispatches command lines or events, advances the
 * scheduler tick by tick and compares the chat lines each player collected.
 */
package com.dalrevia;

import static org.junit.Assert.*;

import java.util.*;

import org.bukkit.*;
import org.bukkit.entity.*;
import org.bukkit.event.player.PlayerInteractEntityEvent;
import org.bukkit.inventory.ItemStack;
import org.junit.*;
import org.junit.rules.TemporaryFolder;

public class DalreViaTest
{
	@Rule
	public TemporaryFolder folder = new TemporaryFolder();

	private Server server;

	@Before
	public void load() throws Exception
	{
		server = new Server();
		server.load(folder.getRoot());
	}

	private Player join(String name, String... permissions) throws Exception
	{
		Player player = new Player(server, name, permissions);
		server.join(player);
		// Clearing drops the new player's own join line; players joined earlier keep theirs.
		player.getMessages().clear();
		return player;
	}

	private void ticks(int count)
	{
		for (int i = 0; i < count; i++)
			server.tick();
	}

	private void assertTold(Player player, String... messages)
	{
		assertEquals(List.of(messages), player.getMessages());
		player.getMessages().clear();
	}

	@Test
	public void newsCommandsChangeAndShowTheList() throws Exception
	{
		Player admin = join("Admin", "DalreVia.news.add", "DalreVia.news.set", "DalreVia.news.del",
			"DalreVia.news.see", "DalreVia.news.send");
		for (String line : List.of("news add Hello &cthere", "news add", "news set 1 First", "news del 2", "news see",
			"news send 2", "news off"))
			server.dispatch(admin, line);
		// After news set 1, news del 2 removes the configured second line, leaving First and Hello
		// &cthere; the admin lacks DalreVia.news.off, and news off gets the help hint.
		assertTold(admin, "Message added.", "You must specify a message.", "Message changed.",
			"Message deleted: Read the &a/rules&r.", "1. First ", "2. Hello &cthere ",
			"§6[News] §7Hello §cthere ", "Type /news for help.");
	}

	@Test
	public void newsCyclesOnItsIntervalAndItsSettingsChangeIt() throws Exception
	{
		Player admin = join("Admin", "DalreVia.news.off", "DalreVia.news.on", "DalreVia.news.interval",
			"DalreVia.news.prefix", "DalreVia.news.reload");
		// At 20 ticks a second, a 60-second interval is 1200 ticks; the expected lines fit runs on
		// ticks 1, 1201 and 2401, the last wrapping back to Welcome!.
		ticks(2400);
		assertTold(admin, "§6[News] §7Welcome!", "§6[News] §7Read the §a/rules§r.");
		ticks(1);
		server.dispatch(admin, "news off");
		// Nothing is broadcast while news is off; turning it on resumes at the next line on the
		// following tick.
		ticks(2400);
		server.dispatch(admin, "news on");
		ticks(1);
		assertTold(admin, "§6[News] §7Welcome!", "News is now turned off.", "News is now turned on.",
			"§6[News] §7Read the §a/rules§r.");
		for (String line : List.of("news interval", "news interval 5", "news prefix", "news prefix &b>", "news reload"))
			server.dispatch(admin, line);
		// 5 seconds is 100 ticks, so 101 ticks give two runs, restarting at Welcome! with the new
		// prefix.
		ticks(101);
		assertTold(admin, "Current interval: 60", "You changed interval to 5 seconds.", "Current prefix: &6[News] ",
			"You changed prefix to &b>", "News reloaded.", "§b>§7Welcome!",
			"§b>§7Read the §a/rules§r.");
	}

	@Test
	public void fireIgnitesAnOnlinePlayer() throws Exception
	{
		Player target = join("Bob");
		Player admin = join("Admin");
		for (String line : List.of("fire bob 3", "fire Nobody 3", "fire Bob"))
			server.dispatch(admin, line);
		// 3 seconds times 20 ticks gives 60; bob finds Bob because names match ignoring case.
		assertEquals(60, target.getFireTicks());
		assertTold(target, "§eAdmin joined.", "You were ignited by Admin for 3 seconds.");
		assertTold(admin, "You ignited bob for 3 seconds.", "Can't find that player.", "/fire <player> <seconds>");
	}

	@Test
	public void rulesJoinAndQuitShowTheConfiguredText() throws Exception
	{
		Player player = join("Player");
		server.dispatch(player, "rules");
		// Alice joins without the helper, so Player sees her join and quit lines after the two
		// rules.
		Player alice = new Player(server, "Alice");
		server.join(alice);
		server.quit(alice);
		assertTold(player, "§c1.§r Be kind.", "§c2.§r No griefing.",
			"§eAlice joined.", "§eAlice left.");
	}

	@Test
	public void stickRecoloursASheepForAPermittedPlayer() throws Exception
	{
		Player shepherd = join("Shepherd", "DalreVia.sheepcolor");
		Sheep sheep = new Sheep();
		Set<DyeColor> colours = new HashSet<>();
		for (int i = 0; i < 40; i++)
		{
			// The first 20 clicks use an empty hand and must leave the sheep white.
			if (i == 20)
			{
				assertEquals(Set.of(DyeColor.WHITE), colours);
				shepherd.setItemInHand(new ItemStack(Material.STICK));
			}
			server.getPluginManager().callEvent(new PlayerInteractEntityEvent(shepherd, sheep));
			colours.add(sheep.getColor());
		}
		assertNotEquals(Set.of(DyeColor.WHITE), colours);
	}
}

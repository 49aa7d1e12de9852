// Stand-in: counts ticks and runs repeating tasks when due.
package org.bukkit.scheduler;

import java.util.*;

import org.bukkit.plugin.java.JavaPlugin;

public class BukkitScheduler
{
	private final Map<Integer, Runnable> tasks = new TreeMap<>();
	private final Map<Integer, long[]> times = new TreeMap<>();
	private long ticks;
	private int lastId;

	/**
	 * The plugin is ignored; Bukkit rejects a null or disabled one.
	 */
	public int scheduleSyncRepeatingTask(JavaPlugin plugin, Runnable task, long delay, long period)
	{
		tasks.put(++lastId, task);
		times.put(lastId, new long[] { ticks + delay, period });
		return lastId;
	}

	public void cancelTask(int id)
	{
		tasks.remove(id);
		times.remove(id);
	}

	public void tick()
	{
		ticks++;
		for (int id : new ArrayList<>(tasks.keySet()))
		{
			long[] time = times.get(id);
			if (time != null && time[0] <= ticks)
			{
				time[0] = ticks + time[1];
				tasks.get(id).run();
			}
		}
	}
}

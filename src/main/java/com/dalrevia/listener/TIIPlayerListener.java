/*
 * Replaces the join and quit messages with templates from the Join and Quit config keys. The
 * player's display name is put in place of <player>, and & color codes are translated.
 */
package com.dalrevia.listener;

import com.dalrevia.DalreVia;

import org.bukkit.ChatColor;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerJoinEvent;
import org.bukkit.event.player.PlayerQuitEvent;

public class TIIPlayerListener implements Listener{

	private DalreVia plugin;
	public TIIPlayerListener(DalreVia instance)
	{
		plugin = instance;
	}
	
	@EventHandler
    public void onPlayerJoin(PlayerJoinEvent evt)
    {
		// The template is read on each event, so a change picked up by a config reload applies to
		// the next join.
		String message = plugin.getConfig().getString("Join");
        evt.setJoinMessage(ChatColor.translateAlternateColorCodes('&',message.replace("<player>", evt.getPlayer().getDisplayName())));
    }
	
	@EventHandler
	public void onPlayerQuit(PlayerQuitEvent evt)
    {
		// Works the same way as the join handler, using the Quit key.
		String message = plugin.getConfig().getString("Quit");
        evt.setQuitMessage(ChatColor.translateAlternateColorCodes('&',message.replace("<player>", evt.getPlayer().getDisplayName())));							
    }
}

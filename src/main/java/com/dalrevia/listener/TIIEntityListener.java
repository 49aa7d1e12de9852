/*
 * Gives a sheep a random dye color when a player with DalreVia.sheepcolor right-clicks it while
 * holding a stick.
 */
package com.dalrevia.listener;

import java.util.Random;

import org.bukkit.DyeColor;
import org.bukkit.Material;
import org.bukkit.entity.Entity;
import org.bukkit.entity.Player;
import org.bukkit.entity.Sheep;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerInteractEntityEvent;
import org.bukkit.material.Colorable;

public class TIIEntityListener implements Listener 
{
	/**
	 * A single generator is shared by all events this listener handles.
	 */
	Random generator = new Random();
	
	@EventHandler
	public void Sheep(PlayerInteractEntityEvent event)
	{
		Player p = event.getPlayer();
		
		if(p.hasPermission("DalreVia.sheepcolor"))
			if(p.getItemInHand().getType() == Material.STICK) // Jestli hrac drzi palku
			{
				Entity sheep = event.getRightClicked();
				if(sheep instanceof Sheep)
				{
					Colorable colorable = (Colorable)sheep;
					// nextInt(16) yields data values 0 to 15, which getByData maps to a dye color.
					colorable.setColor(DyeColor.getByData((byte)generator.nextInt(16)));
				}
			}
	}
}

/*
 * Cancels every food level change, so hunger stays where it is, 20 right after a join.
 */
package de.TordaRen.ka.listener;

import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.entity.FoodLevelChangeEvent;

public class FoodListener implements Listener 
{

	@EventHandler
	public void onFood(FoodLevelChangeEvent e)
	{
		//Verhindert das der Hunger abnimmt
		
		e.setCancelled(true);
	}
	
}

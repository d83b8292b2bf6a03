/*
 * Cancels every item drop by any player, so players cannot throw away their kit.
 */
package de.TordaRen.ka.listener;

import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerDropItemEvent;

public class DropListener implements Listener
{

	@EventHandler
	public void onDrop(PlayerDropItemEvent e)
	{
		//Verhindert das Droppen von Items
		
		e.setCancelled(true);
		
	}
	
}

package de.TordaRen.ka.listener;

import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.block.BlockBreakEvent;
import org.bukkit.event.block.BlockPlaceEvent;

public class BuildListener implements Listener 
{

	/**
	 * Placing and breaking blocks is cancelled, so the arena stays as it is.
	 */
	@EventHandler
	public void onPlace(BlockPlaceEvent e)
	{
		//Verhindert das Bauen
		
		e.setCancelled(true);
	}
	
	@EventHandler
	public void onBreak(BlockBreakEvent e)
	{
		//Verhindert das Abbauen
		
		e.setCancelled(true);
	}
	
}

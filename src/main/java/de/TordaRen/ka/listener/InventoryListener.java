package de.TordaRen.ka.listener;

import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.inventory.InventoryClickEvent;

public class InventoryListener implements Listener 
{

	/**
	 * Every click is cancelled, so the kit can't be moved. InteractListener still hands out the
	 * menu's items from the same event.
	 */
	@EventHandler
	public void onClick(InventoryClickEvent e)
	{
		//Verhindert das Verschieben von Items
		
		e.setCancelled(true);
	}
	
}

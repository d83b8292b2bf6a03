package de.TordaRen.ka.listener;

import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.entity.EntityDamageEvent;
import org.bukkit.event.entity.EntityDamageEvent.DamageCause;

public class FallDamageListener implements Listener 
{

	/**
	 * Fall damage is cancelled, every other damage passes.
	 */
	@EventHandler
	public void onFall(EntityDamageEvent e)
	{
		//Verhindert Fallschaden
		
		if(e.getCause() == DamageCause.FALL)
		{
			e.setCancelled(true);
		}
	}
	
}

package de.TordaRen.ka.listener;

import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.entity.EntityDamageByEntityEvent;

public class HealthListener implements Listener 
{

	/**
	 * A hit on a player does no damage. It is not cancelled, so it still knocks back and still
	 * counts for the kill.
	 */
	@EventHandler
	public void onHit(EntityDamageByEntityEvent e)
	{
		//Verhindert Schaden durch Schläge
		
		if(e.getEntity() instanceof Player)
		{
			e.setDamage(0);
		}
	}
	
}

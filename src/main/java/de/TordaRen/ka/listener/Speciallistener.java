package de.TordaRen.ka.listener;

import de.TordaRen.ka.main.Main;

import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.entity.EntityDamageByEntityEvent;

public class Speciallistener implements Listener 
{

	/**
	 * A hit on a player who stands above the PvP zone that /pvpzone stored is cancelled.
	 */
	@EventHandler
	public void onPvP(EntityDamageByEntityEvent e)
	{
		//Verhindert PvP oberhalb der PvP Zone
		
		if(e.getEntity() instanceof Player && e.getEntity().getLocation().getY() > Main.cfg.getDouble(".pvpzone.Y"))
		{
			e.setCancelled(true);
		}
	}
	
}

/*
 * Replaces the broadcast death message for each player death: it names the killer when the server
 * recorded one, otherwise just the dead player, and plays a level-up sound to the dying player
 * only.
 */
package de.TordaRen.ka.listener;

import de.TordaRen.ka.main.Main;

import org.bukkit.Sound;
import org.bukkit.entity.EntityType;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.entity.PlayerDeathEvent;

public class DeathListener implements Listener 
{

	@EventHandler
	public void onDeath(PlayerDeathEvent e)
	{
		if(e.getEntityType().equals(EntityType.PLAYER))
		{
			Player p = e.getEntity();
			Player killer = p.getKiller();
			p.playSound(p.getLocation(), Sound.LEVEL_UP, 1, 1);
			
			if(killer != null)
			{		
				e.setDeathMessage(Main.pr + "§7Der Spieler §4" + p.getName() + "§7 wurde von §2" + killer.getName() + "§7 getötet.");
			
			}else
			{
				e.setDeathMessage(Main.pr + "§4" + p.getName() + "§7 ist gestorben.");
			}
		}
	}
	
}

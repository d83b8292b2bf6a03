/*
 * Tracks each player's current kill streak in memory, keyed by player name, and mirrors it in the
 * experience level. A join resets the streak to 0, a death reports and resets it, and a kill
 * increments the killer's streak and broadcasts a message and sound to everyone online at streaks
 * of exactly 3, 5, 10, 15, 20 and 30. Streaks are not saved to Main.cfg.
 */
package de.TordaRen.ka.listener;

import de.TordaRen.ka.main.Main;

import java.util.HashMap;

import org.bukkit.Bukkit;
import org.bukkit.Sound;
import org.bukkit.entity.EntityType;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.entity.PlayerDeathEvent;
import org.bukkit.event.player.PlayerJoinEvent;

public class KillStreakListener implements Listener 
{

	/**
	 * Entries are never removed, so a name keeps its value after leaving until the next join
	 * resets it.
	 */
	private HashMap<String, Integer> killstreak = new HashMap<>();
	
	@EventHandler
	public void onJoin(PlayerJoinEvent e)
	{
		Player p = e.getPlayer();

		killstreak.put(p.getName(), 0);
	}
	
	@EventHandler
	public void onDeath(PlayerDeathEvent e)
	{
		if(e.getEntityType().equals(EntityType.PLAYER))
		{
			Player p = e.getEntity();
			Player killer = p.getKiller();
			
			p.sendMessage(Main.pr + "§7Du hattest eine Killstreak von §e" + killstreak.get(p.getName()) + " §7Kills.");

			killstreak.put(p.getName(), 0);
			// Setting the level after the reset makes the dead player's level show 0.
			p.setLevel(killstreak.get(p.getName()));
			if(killer != null)
			{
				// A killer with no entry from a join, as after a reload, starts from 0.
				killstreak.put(killer.getName(), killstreak.getOrDefault(killer.getName(), 0) + 1);
				
				killer.setLevel(killstreak.get(killer.getName()));
				
				for(Player all : Bukkit.getOnlinePlayers())
				{
					// Only exact values trigger an announcement, so streaks such as 4 or 31 pass
					// silently; the check sits inside the loop and runs once per online player.
					if(killstreak.get(killer.getName()) == 3)
					{
						all.sendMessage(Main.pr + "§e" + killer.getName() + "§7 ist nun aufgewärmt. §8[§e" + "3" + "§8]");
						all.playSound(all.getLocation(), Sound.FIREWORK_LARGE_BLAST, 1 ,1);
					}else if(killstreak.get(killer.getName()) == 5)
					{
						all.sendMessage(Main.pr + "§e" + killer.getName() + "§7 ist unaufhaltbar. §8[§e" + "5" + "§8]");
						all.playSound(all.getLocation(), Sound.FIREWORK_LARGE_BLAST, 1 ,1);
					}else if(killstreak.get(killer.getName()) == 10)
					{
						all.sendMessage(Main.pr + "§e" + killer.getName() + "§7 dominiert das Spiel. §8[§e" + "10" + "§8]");
						all.playSound(all.getLocation(), Sound.WITHER_DEATH, 1 ,1);
					}else if(killstreak.get(killer.getName()) == 15)
					{
						all.sendMessage(Main.pr + "§e" + killer.getName() + "§7 nimmt sogar einen Hacker auseinander. §8[§e" + "15" + "§8]");
						all.playSound(all.getLocation(), Sound.FIREWORK_LARGE_BLAST, 1 ,1);
					}else if(killstreak.get(killer.getName()) == 20)
					{
						all.sendMessage(Main.pr + "§e" + killer.getName() + "§7 ist legendär. §8[§e" + "20" + "§8]");
						all.playSound(all.getLocation(), Sound.FIREWORK_LARGE_BLAST, 1 ,1);
					}else if(killstreak.get(killer.getName()) == 30)
					{
						all.sendMessage(Main.pr + "§e" + killer.getName() + "§7 ist ein PvP Gott. §8[§e" + "30" + "§8]");
						all.playSound(all.getLocation(), Sound.ENDERDRAGON_DEATH, 1 ,1);
					}
					
				}
				
			}
		}
	}
	
}

/*
 * Runs two handlers on every player move. One kills anyone below the stored death zone height,
 * sends them back to spawn with a forced respawn, and counts a death in Main.cfg; the other
 * launches a player upward if they are standing exactly where they were five seconds earlier.
 */
package de.TordaRen.ka.listener;

import de.TordaRen.ka.main.Main;

import java.io.IOException;
import java.util.HashMap;

import net.minecraft.server.v1_8_R3.PacketPlayInClientCommand;

import org.bukkit.Bukkit;
import org.bukkit.Location;
import org.bukkit.Sound;
import org.bukkit.craftbukkit.v1_8_R3.entity.CraftPlayer;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerMoveEvent;
import org.bukkit.util.Vector;

public class MoveListener implements Listener
{
	
	HashMap<Player, Location> lastLocation = new HashMap<Player, Location>();
	
	Main main;
	
	public MoveListener(Main main)
	{
		this.main = main;
	}
	
	@EventHandler
	public void onMove(final PlayerMoveEvent e)
	{
		// Read on each move so /deathzone takes effect at once; with no value stored the height is
		// 0.
		double y = Main.cfg.getDouble(".deathzone.Y");

		if(e.getPlayer().getLocation().getY() < y)
		{
			Player p = e.getPlayer();
			
			e.getPlayer().teleport(JoinListener.spawn);
			
			e.getPlayer().setVelocity(new Vector(0, 0, 0));
			
			e.getPlayer().setHealth(0);
			
			// Forces an immediate respawn
			PacketPlayInClientCommand packet = new PacketPlayInClientCommand(PacketPlayInClientCommand.EnumClientCommand.PERFORM_RESPAWN);
			((CraftPlayer)e.getPlayer()).getHandle().playerConnection.a(packet);
			
			p.playSound(p.getLocation(), Sound.ANVIL_LAND, 1, 1);
			
			int deaths = Main.cfg.getInt(p.getName().toLowerCase() + ".Deaths");
			
			Main.cfg.set(p.getName().toLowerCase() + ".Deaths", deaths + 1);
			try {
				Main.cfg.save(Main.file);
			} catch (IOException ex) {
				ex.printStackTrace();
			}
		}
	
	}
	
	@EventHandler
	public void onAFK(final PlayerMoveEvent e)
	{
		// Each move overwrites this entry, so the delayed check compares against the latest
		// recorded position, not the one from when it was scheduled.
		lastLocation.put(e.getPlayer(), e.getPlayer().getLocation());
		
		// One task is scheduled per move event; 100 ticks is five seconds at 20 ticks per second.
		Bukkit.getScheduler().scheduleSyncDelayedTask(main, new Runnable() {
			
			@Override
			public void run() 
			{
				if(lastLocation.get(e.getPlayer()).equals(e.getPlayer().getLocation()))
				 e.getPlayer().setVelocity(new Vector(0, 1, 0));
				
			}
		}, 100L);
	}
	
}

/*
 * Stores the calling admin's full position as the arena spawn, both in Main.cfg and in
 * JoinListener.spawn. The config copy is what JoinListener reads when its class is first loaded;
 * the in-memory copy is what joins and the death zone teleport use right away.
 */
package de.TordaRen.ka.commands;

import de.TordaRen.ka.listener.JoinListener;
import de.TordaRen.ka.main.Main;

import java.io.IOException;

import org.bukkit.Location;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class CMDsetspawn implements CommandExecutor 
{
	//Command: /setspawn
	
	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args)
	{
		if(cmd.getName().equalsIgnoreCase("setspawn"))
		{
			if(sender instanceof Player)
			{
				Player p = (Player) sender;
				
				if(p.hasPermission("jumpffa.admin"))
				{
					if(args.length == 0)
					{
						Location loc = p.getLocation();
						Main.cfg.set(".spawn.World", loc.getWorld().getName());
						Main.cfg.set(".spawn.X", loc.getX());
						Main.cfg.set(".spawn.Y", loc.getY());
						Main.cfg.set(".spawn.Z", loc.getZ());
						Main.cfg.set(".spawn.Yaw", loc.getYaw());
						Main.cfg.set(".spawn.Pitch", loc.getPitch());
						// Without this assignment players would keep being sent to the old spawn
						// until JoinListener is loaded again; its separate x, y, z, yaw, pitch and
						// world fields keep their old values.
						JoinListener.spawn = loc;
						p.sendMessage(Main.pr + "§2Du hast den Spawn erfolgreich gesetzt!");
						
						try 
						{
							Main.cfg.save(Main.file);
						} catch (IOException e) 
						{
							e.printStackTrace();
						}
						
					}else
					{
						p.sendMessage(Main.pr + "§4Bitte benutze nur §e/setspawn§4.");
					}
				}else
				{
					p.sendMessage(Main.noper);
				}
			}else
			{
				sender.sendMessage(Main.pr + "§4Diesen Befehl kann man nur als Spieler ausführen!");
			}
			
		}
		return true;
	}

}

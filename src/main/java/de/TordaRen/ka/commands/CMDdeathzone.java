/*
 * Lets a player holding jumpffa.admin store their current height as the death zone level in
 * Main.cfg and save the file. MoveListener reads that value on every move, so a new level applies
 * at once. If saving fails, the stack trace is printed and the value stays set in memory only.
 */
package de.TordaRen.ka.commands;

import de.TordaRen.ka.main.Main;

import java.io.IOException;

import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class CMDdeathzone implements CommandExecutor 
{
	//Command: /deathzone
	
	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) 
	{
		if(cmd.getName().equalsIgnoreCase("deathzone"))
		{
			if(sender instanceof Player)
			{
				final Player p = (Player) sender;
				
				if(p.hasPermission("jumpffa.admin"))
				{
					if(args.length == 0)
					{
						// Only the Y value is kept, because MoveListener compares nothing but
						// height.
						double y = p.getLocation().getY();
						Main.cfg.set(".deathzone.Y", y);
						
						p.sendMessage(Main.pr + "§2Du hast die Todeszone erfolgreich gesetzt!");
						
						try 
						{
							Main.cfg.save(Main.file);
						} catch (IOException e) 
						{
							e.printStackTrace();
						}
						
					}else
					{
						p.sendMessage(Main.pr + "§4Bitte benutze nur §e/deathzone§4.");
					}
				}else
				{
					p.sendMessage(Main.noper);
				}
			}else
			{
				sender.sendMessage(Main.pr + "§4Dieser Befehl ist nur als Spieler möglich!");
			}
			
		}
		return true;
	}

}

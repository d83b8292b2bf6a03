/*
 * Lets a player holding jumpffa.admin store their current Y coordinate under the pvpzone key of
 * Main.cfg and save the file; it follows the same checks as the death zone command but writes a
 * different key.
 */
package de.TordaRen.ka.commands;

import de.TordaRen.ka.main.Main;

import java.io.IOException;

import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class CMDpvpzone implements CommandExecutor 
{
	//Command: /pvpzone

	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) 
	{
		if(cmd.getName().equalsIgnoreCase("pvpzone"))
		{
			if(sender instanceof Player)
			{
				Player p = (Player) sender;
				
				if(p.hasPermission("jumpffa.admin"))
				{
					if(args.length == 0)
					{
						double y = p.getLocation().getY();
						Main.cfg.set(".pvpzone.Y", y);
						
						p.sendMessage(Main.pr + "§2Du hast die PvP Zone erfolgreich gesetzt!");
						
						try {
							Main.cfg.save(Main.file);
						} catch (IOException e) {
							e.printStackTrace();
						}
					}else
					{
						p.sendMessage(Main.pr + "§4Bitte benutze nur §e/pvpzone§4.");
					}
				}else
				{
					p.sendMessage(Main.noper);
				}
			}else
			{
				sender.sendMessage(Main.pr + "§4Diesen Command kann man nur als Spieler ausführen!");
			}
			
		}
		// Returning true on every path means Bukkit never prints the command's usage text, so all
		// feedback comes from the messages above.
		return true;
	}

}

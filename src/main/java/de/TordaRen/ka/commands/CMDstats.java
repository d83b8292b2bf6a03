/*
 * Shows kill, death and K/D counts read from Main.cfg, either for the caller or, with one
 * argument, for an online player found by name. Counts are stored under the lower-cased player
 * name, and a missing key reads as 0. Both branches choose among the same three display cases.
 */
package de.TordaRen.ka.commands;

import de.TordaRen.ka.main.Main;

import org.bukkit.Bukkit;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class CMDstats implements CommandExecutor 
{
	//Command: /stats

	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args)
	{
		if(cmd.getName().equalsIgnoreCase("stats"))
		{
			if(sender instanceof Player)
			{
				Player p = (Player) sender;
				
				if(p.hasPermission("jumpffa.stats"))
				{
					if(args.length == 0)
					{
						// Keys look like name.Kills with the name lower-cased, matching the
						// entries JoinListener creates.
						int kills = Main.cfg.getInt(p.getName().toLowerCase() + ".Kills");
						int deaths = Main.cfg.getInt(p.getName().toLowerCase() + ".Deaths");
						
						// Case order matters: with 0 kills and 0 deaths the deaths == 0 case is
						// taken, so K/D shows 0; with kills and no deaths K/D shows the kill
						// count; with deaths and no kills it shows ---.
						if(kills > 0 && deaths > 0)
						{
							double kd = (double) kills / deaths;
							// Truncates to two decimals rather than rounding: 7 kills and 3 deaths
							// give 2.333..., times 100 is 233.33, cast to 233, divided back to
							// 2.33.
							kd = (int) (kd * 100.00) / 100.00; 
							
							p.sendMessage("");
							p.sendMessage(Main.pr + "§7Statistiken von §e§l" + p.getName());
							p.sendMessage("§6Kills: §7" + kills);
							p.sendMessage("§6Deaths: §7" + deaths);
							p.sendMessage("§6K/D: §7" + kd);
							p.sendMessage(""); 
						}else 
						if(deaths == 0)
						{
							p.sendMessage("");
							p.sendMessage(Main.pr + "§7Statistiken von §e§l" + p.getName());
							p.sendMessage("§6Kills: §7" + kills);
							p.sendMessage("§6Deaths: §70");
							p.sendMessage("§6K/D: §7" + kills);
							p.sendMessage(""); 
						}else
						if(kills == 0)
						{
							p.sendMessage("");
							p.sendMessage(Main.pr + "§7Statistiken von §e§l" + p.getName());
							p.sendMessage("§6Kills: §70");
							p.sendMessage("§6Deaths: §7" + deaths);
							p.sendMessage("§6K/D: §7---");
							p.sendMessage(""); 
						}
					}else if(args.length == 1)
					{
						// Bukkit.getPlayer matches online players only, so an offline player's
						// stored stats cannot be shown and the not-found message is sent instead.
						Player target = Bukkit.getPlayer(args[0]);
						
						if(target != null)
						{
							int kills = Main.cfg.getInt(target.getName().toLowerCase() + ".Kills");
							int deaths = Main.cfg.getInt(target.getName().toLowerCase() + ".Deaths");
							
							if(kills > 0 && deaths > 0)
							{
								double kd = (double) kills / deaths;
								kd = (int) (kd * 100.00) / 100.00; 
								
								p.sendMessage("");
								p.sendMessage(Main.pr + "§7Statistiken von §e§l" + target.getName());
								p.sendMessage("§6Kills: §7" + kills);
								p.sendMessage("§6Deaths: §7" + deaths);
								p.sendMessage("§6K/D: §7" + kd);
								p.sendMessage(""); 
							}else 
							if(deaths == 0)
							{
								p.sendMessage("");
								p.sendMessage(Main.pr + "§7Statistiken von §e§l" + target.getName());
								p.sendMessage("§6Kills: §7" + kills);
								p.sendMessage("§6Deaths: §70");
								p.sendMessage("§6K/D: §7" + kills);
								p.sendMessage(""); 
							}else
							if(kills == 0)
							{
								p.sendMessage("");
								p.sendMessage(Main.pr + "§7Statistiken von §e§l" + target.getName());
								p.sendMessage("§6Kills: §70");
								p.sendMessage("§6Deaths: §7" + deaths);
								p.sendMessage("§6K/D: §7---");
								p.sendMessage(""); 
							}
						}else
						{
							p.sendMessage(Main.pr + "§4Dieser Spieler konnte nicht gefunden werden.");
						}
					}else
					{
						// Two or more arguments fall through to this usage hint.
						p.sendMessage(Main.pr + "§4Bitte benutze nur §e/stats <Name>§4.");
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

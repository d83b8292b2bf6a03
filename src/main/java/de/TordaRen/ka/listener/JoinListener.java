/*
 * Resets every joining player into the arena: join message, teleport to the stored spawn, cleared
 * inventory with a knockback stick and the extra-item chest, full health and food, level 0 and a
 * scoreboard update. It also adds the player to Main.spieler and creates zeroed Kills and Deaths
 * entries the first time a name is seen.
 */
package de.TordaRen.ka.listener;

import de.TordaRen.ka.main.Main;
import de.TordaRen.ka.methods.Scoreboard;

import java.io.IOException;

import org.bukkit.Bukkit;
import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.enchantments.Enchantment;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerJoinEvent;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;

public class JoinListener implements Listener 
{
	
	//World 
	public static double x = Main.cfg.getDouble(".spawn.X");
	public static double y = Main.cfg.getDouble(".spawn.Y");
	public static double z = Main.cfg.getDouble(".spawn.Z");
	public static float yaw = (float) Main.cfg.getDouble(".spawn.Yaw");
	public static float pitch = (float) Main.cfg.getDouble(".spawn.Pitch");
		
	public static String world = Main.cfg.getString(".spawn.World");
	/**
	 * These fields are read once, when the class is first loaded, and the world must already be
	 * loaded then. With no spawn stored it is the first world's spawn. /setspawn replaces it.
	 */
	public static Location spawn = world == null ? Bukkit.getWorlds().get(0).getSpawnLocation() : new Location(Bukkit.getWorld(world), x, y, z, yaw, pitch);

	@EventHandler
	public void onJoin(PlayerJoinEvent e)
	{
		// Players with knockffa.admin get their name shown in a different colour in the join
		// message.
		if(e.getPlayer().hasPermission("knockffa.admin") == false)
		{
			e.setJoinMessage("§8[§2+§8] §7" + e.getPlayer().getName());
		}else if(e.getPlayer().hasPermission("knockffa.admin") == true)
		{
			e.setJoinMessage("§8[§2+§8] §4" + e.getPlayer().getName());
		}
		
		Player p = e.getPlayer();
		
		p.teleport(spawn);
	
		
		Main.spieler.add(p);
		
		p.getInventory().clear();
		p.getInventory().setArmorContents(null);
		p.setFireTicks(0);
		p.setHealth(20);
		p.setHealthScale(20.0D);
		p.setFoodLevel(20);
		
		ItemStack knüppel = new ItemStack(Material.STICK);
		ItemMeta mknüppel = knüppel.getItemMeta();
		mknüppel.setDisplayName("§e§lKnüppel");
		mknüppel.addEnchant(Enchantment.KNOCKBACK, 1, true);
		knüppel.setItemMeta(mknüppel);
		
		ItemStack truhe = new ItemStack(Material.CHEST, 1);
		ItemMeta mtruhe = truhe.getItemMeta();
		mtruhe.setDisplayName("§6§lZusatzitem");
		truhe.setItemMeta(mtruhe);
		
		// Slot 1 holds the chest that InteractListener reacts to; it matches on material, not on
		// this display name.
		p.getInventory().setItem(0, knüppel);
		p.getInventory().setItem(1, truhe);
		
		p.setHealthScale(2);
		p.setLevel(0);
		Scoreboard.update(p);
		
		// Stats entries are created only when nothing is stored under the lower-cased name, so
		// existing counts survive rejoins.
		if(Main.cfg.getString(p.getName().toLowerCase()) == null)
		{
			Main.cfg.set(p.getName().toLowerCase() + ".Kills", 0);
			Main.cfg.set(p.getName().toLowerCase() + ".Deaths", 0);
			try {
				Main.cfg.save(Main.file);
			} catch (IOException ex) {
				ex.printStackTrace();
			}
		}
		
	}
	
}

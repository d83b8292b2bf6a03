/*
 * Gives players a chest menu of extra items: right-clicking with a chest in hand opens a nine-slot
 * inventory with that title, and clicking an entry there hands the matching item to the clicker
 * through Inventoryupdate.update. The two handlers are linked only by the inventory title string,
 * so both literals must stay identical.
 */
package de.TordaRen.ka.listener;

import de.TordaRen.ka.methods.Inventoryupdate;
import de.TordaRen.ka.methods.ItemCreator;

import org.bukkit.Bukkit;
import org.bukkit.Material;
import org.bukkit.Sound;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.block.Action;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.bukkit.event.player.PlayerInteractEvent;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;
import org.bukkit.potion.PotionEffect;
import org.bukkit.potion.PotionEffectType;

public class InteractListener implements Listener 
{

	@EventHandler
	public void onInteract(PlayerInteractEvent e)
	{
		if(e.getAction() == Action.RIGHT_CLICK_BLOCK || e.getAction() == Action.RIGHT_CLICK_AIR)
		{
			if(e.getPlayer().getItemInHand().getType() == Material.CHEST)
			{
				// Cancelling stops the chest from being placed when a block is right-clicked.
				e.setCancelled(true);
				
				e.getPlayer().playSound(e.getPlayer().getLocation(), Sound.CHEST_OPEN, 1, 1);
				Inventory inv = Bukkit.createInventory(null, 9, "§6Zusatzitem");
				
				ItemStack schneeball = ItemCreator.createItem(Material.SNOW_BALL, "§fSchneeball", 6);
				ItemStack enderperle = ItemCreator.createItem(Material.ENDER_PEARL, "§5Enderperle", 3);
				ItemStack angel = ItemCreator.createItem(Material.FISHING_ROD, "§eAngel", 1);
				ItemStack speed = ItemCreator.createItem(Material.GLASS_BOTTLE, "§5Speed", 1);
				
				inv.addItem(schneeball);
				inv.addItem(enderperle);
				inv.addItem(angel);
				inv.addItem(speed);
				
				e.getPlayer().openInventory(inv);
			}
		}

	}
	
	@EventHandler
	public void onClick(InventoryClickEvent e)
	{
		// Any open inventory with this title, compared ignoring case, is treated as the menu.
		if(e.getInventory().getName().equalsIgnoreCase("§6Zusatzitem"))
		{
			// Clicks outside of the inventory have no item
			if(e.getCurrentItem() == null)
			{
				return;
			}
			
			Player p = (Player) e.getWhoClicked();
			// Items are matched by material only, and a fresh item is built rather than handing
			// over the clicked stack; the amounts 6, 3 and 1 match those shown in the menu.
			if(e.getCurrentItem().getType() == Material.SNOW_BALL)
			{
				ItemStack snowball = ItemCreator.createItem(Material.SNOW_BALL, "§fSchneeball", 6);
				
				Inventoryupdate.update(p, snowball);
			}else 
			if(e.getCurrentItem().getType() == Material.ENDER_PEARL)
			{
				ItemStack enderpearl = ItemCreator.createItem(Material.ENDER_PEARL, "§5Enderperle", 3);
				
				Inventoryupdate.update(p, enderpearl);
			}else if(e.getCurrentItem().getType() == Material.FISHING_ROD)
			{
				ItemStack angel = ItemCreator.createItem(Material.FISHING_ROD, "§eAngel", 1);
				
				Inventoryupdate.update(p, angel);
			}else if(e.getCurrentItem().getType() == Material.GLASS_BOTTLE)
			{
				Inventoryupdate.update(p, null);
				
				// 60*60 is 3600 ticks, three minutes at 20 ticks per second; amplifier 1 is Speed
				// II.
				p.addPotionEffect(new PotionEffect(PotionEffectType.SPEED, 60*60, 1));
				
			}
		}
	}
	
}

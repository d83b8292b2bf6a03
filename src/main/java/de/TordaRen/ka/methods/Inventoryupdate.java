/*
 * Swaps a player's loadout for a chosen item: it empties inventory and armor, puts the knockback
 * stick back in slot 0 and the given item in slot 1, then plays a sound and closes any open
 * inventory.
 */
package de.TordaRen.ka.methods;

import org.bukkit.Material;
import org.bukkit.Sound;
import org.bukkit.enchantments.Enchantment;
import org.bukkit.entity.Player;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;

public class Inventoryupdate {

    public static void update(Player p, ItemStack item) {
        p.getInventory().clear();
        p.getInventory().setArmorContents(null);
        ItemStack knüppel = new ItemStack(Material.STICK);
        ItemMeta mknüppel = knüppel.getItemMeta();
        mknüppel.setDisplayName("§e§lKnüppel");
        mknüppel.addEnchant(Enchantment.KNOCKBACK, 1, true);
        knüppel.setItemMeta(mknüppel);
        p.getInventory().setItem(0, knüppel);
        p.getInventory().setItem(1, item);
        p.playSound(p.getLocation(), Sound.LEVEL_UP, 1, 1);
        p.closeInventory();
    }
}

/*
 * Resets a respawning player to a fixed spawn and a fresh loadout: empty inventory and armor, no
 * fire, full health and food, a knockback stick in slot 0 and a named chest in slot 1.
 */
package de.TordaRen.ka.listener;

import org.bukkit.Material;
import org.bukkit.enchantments.Enchantment;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerRespawnEvent;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;

public class RespawnListener implements Listener {

    @EventHandler
    public void onRespawn(PlayerRespawnEvent e) {
        // Reads the static spawn location held by JoinListener, so the respawn point is whatever
        // that class has stored there.
        e.setRespawnLocation(JoinListener.spawn);
        Player p = e.getPlayer();
        p.getInventory().clear();
        p.getInventory().setArmorContents(null);
        p.setFireTicks(0);
        p.setHealth(20.0D);
        p.setHealthScale(20.0D);
        p.setFoodLevel(20);
        ItemStack knüppel = new ItemStack(Material.STICK);
        ItemMeta mknüppel = knüppel.getItemMeta();
        mknüppel.setDisplayName("§e§lKnüppel");
        // The true flag lets the level bypass the item's normal enchantment limits.
        mknüppel.addEnchant(Enchantment.KNOCKBACK, 1, true);
        knüppel.setItemMeta(mknüppel);
        ItemStack truhe = new ItemStack(Material.CHEST, 1);
        ItemMeta mtruhe = truhe.getItemMeta();
        mtruhe.setDisplayName("§6§lZusatzitem");
        truhe.setItemMeta(mtruhe);
        p.getInventory().setItem(0, knüppel);
        p.getInventory().setItem(1, truhe);
        p.setHealthScale(2);
    }
}

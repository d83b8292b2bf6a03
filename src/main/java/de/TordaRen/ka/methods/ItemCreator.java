/*
 * Builds an item stack of the given material and amount with a custom display name, for example a
 * stack of 3 named items.
 */
package de.TordaRen.ka.methods;

import org.bukkit.Material;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;

public class ItemCreator {

    public static ItemStack createItem(Material material, String name, int anzahl) {
        ItemStack item = new ItemStack(material, anzahl);
        ItemMeta imeta = item.getItemMeta();
        imeta.setDisplayName(name);
        item.setItemMeta(imeta);
        return item;
    }
}

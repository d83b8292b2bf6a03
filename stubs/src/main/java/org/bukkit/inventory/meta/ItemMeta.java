// Stand-in for the 1.8.8 server API.
package org.bukkit.inventory.meta;

import java.util.LinkedHashMap;
import java.util.Map;

import org.bukkit.enchantments.Enchantment;

public class ItemMeta {
    private String displayName;
    private final Map<Enchantment, Integer> enchants = new LinkedHashMap<>();

    public void setDisplayName(String name) { displayName = name; }

    public boolean addEnchant(Enchantment enchantment, int level, boolean ignoreLevelRestriction) {
        // Ignores the restriction flag and keeps any level, unlike Bukkit.
        enchants.put(enchantment, level);
        return true;
    }

    @Override
    public String toString() {
        return (displayName == null ? "" : " " + displayName) + (enchants.isEmpty() ? "" : " " + enchants);
    }
}

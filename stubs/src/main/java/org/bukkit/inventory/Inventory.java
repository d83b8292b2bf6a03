// Stand-in for the 1.8.8 server API.
package org.bukkit.inventory;

import java.util.Arrays;
import java.util.HashMap;

public class Inventory {
    private final String name;
    private final ItemStack[] items;

    public Inventory(int size, String name) {
        this.name = name;
        items = new ItemStack[size];
    }

    public String getName() { return name; }
    public ItemStack getItem(int slot) { return items[slot]; }
    public void setItem(int slot, ItemStack item) { items[slot] = item; }
    public void clear() { Arrays.fill(items, null); }

    /** Each item goes to the first empty slot; those that find none are handed back. */
    public HashMap<Integer, ItemStack> addItem(ItemStack... add) {
        // Unlike Bukkit, an item never merges into a matching partial stack; each stack takes one
        // empty slot whole.
        HashMap<Integer, ItemStack> left = new HashMap<>();
        for (int i = 0; i < add.length; i++) {
            int slot = Arrays.asList(items).indexOf(null);
            if (slot < 0) {
                left.put(i, add[i]);
            } else {
                items[slot] = add[i];
            }
        }
        return left;
    }

    @Override
    public String toString() {
        StringBuilder s = new StringBuilder(name);
        for (int i = 0; i < items.length; i++) {
            if (items[i] != null) {
                s.append("\n  slot ").append(i).append(": ").append(items[i]);
            }
        }
        return s.toString();
    }
}

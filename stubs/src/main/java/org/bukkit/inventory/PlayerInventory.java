// Stand-in for the 1.8.8 server API.
package org.bukkit.inventory;

import org.bukkit.Material;

public class PlayerInventory extends Inventory {
    private int held;

    public PlayerInventory() { super(36, "container.inventory"); }
    /** The stand-in's players wear no armour, so there is none to set. */
    public void setArmorContents(ItemStack[] items) {}
    public int getHeldItemSlot() { return held; }
    public void setHeldItemSlot(int slot) { held = slot; }

    public ItemStack getItemInHand() {
        ItemStack item = getItem(held);
        return item != null ? item : new ItemStack(Material.AIR);
    }
}

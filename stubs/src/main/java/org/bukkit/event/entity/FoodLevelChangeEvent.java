// Stand-in for the 1.8.8 server API.
package org.bukkit.event.entity;

import org.bukkit.event.Event;

public class FoodLevelChangeEvent extends Event {
    private final int level;

    /**
     * No entity is held and the level can't be changed, unlike Bukkit's setFoodLevel.
     */
    public FoodLevelChangeEvent(int level) { this.level = level; }
    public int getFoodLevel() { return level; }
}

// Stand-in for the 1.8.8 server API.
package org.bukkit;

public class World {
    private final String name;

    public World(String name) { this.name = name; }
    public String getName() { return name; }
    /**
     * Fixed here; Bukkit returns the world's stored spawn.
     */
    public Location getSpawnLocation() { return new Location(this, 0, 64, 0, 0, 0); }

    public boolean setGameRuleValue(String rule, String value) {
        Bukkit.getServer().out.println(name + " gamerule " + rule + " " + value);
        return true;
    }
}

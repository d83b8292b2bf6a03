// Stand-in for the 1.8.8 server API.
package org.bukkit;

import java.util.Collection;
import java.util.List;

import org.bukkit.entity.Player;
import org.bukkit.inventory.Inventory;
import org.bukkit.plugin.PluginManager;
import org.bukkit.scheduler.BukkitScheduler;
import org.bukkit.scoreboard.ScoreboardManager;

public final class Bukkit {
    private static Server server;

    public static void setServer(Server s) { server = s; }
    public static Server getServer() { return server; }
    public static World getWorld(String name) { return server.getWorld(name); }
    public static List<World> getWorlds() { return server.getWorlds(); }
    public static PluginManager getPluginManager() { return server.pluginManager; }
    public static BukkitScheduler getScheduler() { return server.scheduler; }
    public static ScoreboardManager getScoreboardManager() { return new ScoreboardManager(); }
    public static Inventory createInventory(Object owner, int size, String title) { return new Inventory(size, title); }
    /**
     * Exact, case-sensitive name only here; Bukkit's getPlayer also matches case-insensitively and
     * by name prefix.
     */
    public static Player getPlayer(String name) { return server.online.get(name); }
    public static Collection<? extends Player> getOnlinePlayers() { return server.online.values(); }

    public static int broadcastMessage(String message) {
        for (Player p : server.online.values()) {
            p.sendMessage(message);
        }
        server.out.println(message);
        return server.online.size();
    }
}

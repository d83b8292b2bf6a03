/*
 * Plugin entry point that holds state shared by the other classes as static fields: the chat
 * prefix, a player list, the config file and its loaded YAML. On enable it broadcasts a warning
 * for each unset spawn, death zone or PvP zone, makes sure the folder and file exist, binds four
 * commands to their executors, registers the listeners, and fixes game rules in the spawn world.
 */
package de.TordaRen.ka.main;

import de.TordaRen.ka.commands.CMDdeathzone;
import de.TordaRen.ka.commands.CMDpvpzone;
import de.TordaRen.ka.commands.CMDsetspawn;
import de.TordaRen.ka.commands.CMDstats;
import de.TordaRen.ka.listener.BuildListener;
import de.TordaRen.ka.listener.DeathListener;
import de.TordaRen.ka.listener.DropListener;
import de.TordaRen.ka.listener.FallDamageListener;
import de.TordaRen.ka.listener.FoodListener;
import de.TordaRen.ka.listener.HealthListener;
import de.TordaRen.ka.listener.InteractListener;
import de.TordaRen.ka.listener.InventoryListener;
import de.TordaRen.ka.listener.JoinListener;
import de.TordaRen.ka.listener.KillStreakListener;
import de.TordaRen.ka.listener.MoveListener;
import de.TordaRen.ka.listener.QuitListener;
import de.TordaRen.ka.listener.RespawnListener;
import de.TordaRen.ka.listener.Speciallistener;
import de.TordaRen.ka.listener.StatsListener;
import de.TordaRen.ka.listener.WeatherListener;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;

import org.bukkit.Bukkit;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.configuration.file.YamlConfiguration;
import org.bukkit.entity.Player;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;

public class Main extends JavaPlugin {

    /**
     * Prefix put before the plugin's messages; other messages such as noper are built from it.
     */
    public static String pr = "§7» §8[§6KnockFFA§8] ";
    public static ArrayList<Player> spieler = new ArrayList<>();
    public static File ordner = new File("plugins//KnockFFA");
    public static File file = new File("plugins//KnockFFA//config.yml");
    /**
     * Loaded once when the class is initialised, so later writes by listeners and commands go into
     * this one shared object and reach disk only when something calls save.
     */
    public static FileConfiguration cfg = YamlConfiguration.loadConfiguration(file);
    public static String noper = pr + "§4Dazu hast du keine Rechte!";

    @Override
    public void onEnable() {

        // These three checks read the config as loaded at class initialisation; each missing key
        // only produces a broadcast and does not stop startup.
        if (cfg.getString(".spawn.World") == null) {
            Bukkit.broadcastMessage(pr + "§4Bitte setze den Spawn!");
        }

        if (cfg.getString(".deathzone.Y") == null) {
            Bukkit.broadcastMessage(pr + "§4Bitte setze die Todeszone!");
        }

        if (cfg.getString(".pvpzone.Y") == null) {
            Bukkit.broadcastMessage(pr + "§4Bitte setze die PvP Zone!");
        }

        // mkdir makes only the KnockFFA folder itself; the config file is created after this step
        // because createNewFile needs the folder to exist.
        if (!ordner.exists()) {
            ordner.mkdir();
        }

        if (!file.exists()) {
            try {
                file.createNewFile();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }

        // Each name must be declared as a command for this plugin, otherwise getCommand returns
        // null.
        getCommand("setspawn").setExecutor(new CMDsetspawn());
        getCommand("deathzone").setExecutor(new CMDdeathzone());
        getCommand("pvpzone").setExecutor(new CMDpvpzone());
        getCommand("stats").setExecutor(new CMDstats());

        Bukkit.getServer().getConsoleSender().sendMessage(pr + "§aDas Plugin wurde erfolgreich gestartet!");
        PluginManager pm = Bukkit.getPluginManager();
        pm.registerEvents(new FallDamageListener(), this);
        pm.registerEvents(new FoodListener(), this);
        pm.registerEvents(new JoinListener(), this);
        pm.registerEvents(new QuitListener(), this);
        pm.registerEvents(new InventoryListener(), this);
        pm.registerEvents(new HealthListener(), this);
        // MoveListener is the only listener that is given the plugin instance.
        pm.registerEvents(new MoveListener(this), this);
        pm.registerEvents(new RespawnListener(), this);
        pm.registerEvents(new DeathListener(), this);
        pm.registerEvents(new BuildListener(), this);
        pm.registerEvents(new InteractListener(), this);
        pm.registerEvents(new DropListener(), this);
        pm.registerEvents(new StatsListener(), this);
        pm.registerEvents(new WeatherListener(), this);
        pm.registerEvents(new KillStreakListener(), this);
        pm.registerEvents(new Speciallistener(), this);
        // Game rules are applied only when a spawn world has been saved, and only to that world.
        if (cfg.getString(".spawn.World") != null) {
            String worldname = cfg.getString(".spawn.World");
            Bukkit.getWorld(worldname).setGameRuleValue("keepInventory", "true");
            Bukkit.getWorld(worldname).setGameRuleValue("doDaylightCycle", "false");
            Bukkit.getWorld(worldname).setGameRuleValue("doMobSpawning", "false");
            Bukkit.getWorld(worldname).setGameRuleValue("mobGriefing", "false");
            Bukkit.getWorld(worldname).setGameRuleValue("commandBlockOutput", "false");
            Bukkit.getWorld(worldname).setGameRuleValue("doEntityDrops", "false");
        }
    }

    @Override
    public void onDisable() {
        // Only logs a message to the console; nothing is saved here.
        Bukkit.getServer().getConsoleSender().sendMessage(pr + "§aDas Plugin wurde erfolgreich beendet!");
    }
}

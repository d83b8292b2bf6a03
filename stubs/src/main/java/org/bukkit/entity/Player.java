// Stand-in for the 1.8.8 server API: a player on the stand-in server, whose state `show` prints.
package org.bukkit.entity;

import java.util.LinkedHashMap;
import java.util.Map;

import org.bukkit.*;
import org.bukkit.command.CommandSender;
import org.bukkit.event.entity.PlayerDeathEvent;
import org.bukkit.event.player.PlayerRespawnEvent;
import org.bukkit.inventory.*;
import org.bukkit.potion.*;
import org.bukkit.scoreboard.*;
import org.bukkit.util.Vector;

public class Player implements Entity, CommandSender {
    private final String name;
    private Location location;
    private Vector velocity = new Vector(0, 0, 0);
    private double health = 20, healthScale = 20;
    private int food = 20, level;
    private boolean dead;
    private Player killer;
    private final PlayerInventory inventory = new PlayerInventory();
    private Inventory open;
    private final Map<PotionEffectType, PotionEffect> effects = new LinkedHashMap<>();
    private Scoreboard scoreboard;

    public Player(String name, Location location) {
        this.name = name;
        this.location = location;
    }

    public String getName() { return name; }
    public boolean isOp() { return Bukkit.getServer().ops.contains(name); }
    /**
     * Every player shares one server-wide permission list here, where Bukkit checks each player's
     * own permissions.
     */
    public boolean hasPermission(String perm) { return isOp() || Bukkit.getServer().permissions.contains(perm); }
    @Override public void sendMessage(String message) { Bukkit.getServer().out.println("[" + name + "] " + message); }
    /**
     * Plays nothing and ignores the location, volume and pitch; it only sends the player a chat
     * line naming the sound.
     */
    public void playSound(Location at, Sound sound, float volume, float pitch) { sendMessage("sound " + sound); }
    /**
     * The vector is only stored for printing and never moves the player, unlike Bukkit.
     */
    public void setVelocity(Vector velocity) { this.velocity = velocity; }
    public Player getKiller() { return killer; }
    public PlayerInventory getInventory() { return inventory; }
    public ItemStack getItemInHand() { return inventory.getItemInHand(); }
    /** The stand-in has no fire, so there is none to put out. */
    public void setFireTicks(int ticks) {}
    public void setHealthScale(double scale) { healthScale = scale; }
    public int getFoodLevel() { return food; }
    public void setFoodLevel(int food) { this.food = food; }
    public void setLevel(int level) { this.level = level; }
    public void openInventory(Inventory inventory) { open = inventory; }
    /** The inventory a click lands in: the open one, or the player's own when none is open. */
    public Inventory getOpenInventory() { return open != null ? open : inventory; }
    public void closeInventory() { open = null; }
    public void setScoreboard(Scoreboard scoreboard) { this.scoreboard = scoreboard; }

    public boolean addPotionEffect(PotionEffect effect) {
        // Replaces any effect of the same type and returns true, where Bukkit's one-argument form
        // keeps an existing effect of that type and returns false.
        effects.put(effect.getType(), effect);
        return true;
    }

    @Override
    public Location getLocation() {
        Location l = location;
        return new Location(l.getWorld(), l.getX(), l.getY(), l.getZ(), l.getYaw(), l.getPitch());
    }

    public boolean teleport(Location to) {
        if (to.getWorld() == null) {
            throw new IllegalArgumentException("location.world");
        }
        location = to;
        return true;
    }

    /** Health reaching 0 is a death: the player stays dead until the client asks to respawn. */
    public void setHealth(double health) {
        // No range check is made, where Bukkit throws for health below 0 or above the maximum.
        this.health = health;
        if (health <= 0 && !dead) {
            dead = true;
            Bukkit.getServer().print(Bukkit.getPluginManager().callEvent(new PlayerDeathEvent(this, name + " died")).getDeathMessage());
        }
    }

    /** A player who deals damage is the killer until the respawn. */
    public void damage(double amount, Entity source) {
        if (source instanceof Player) {
            killer = (Player) source;
        }
        setHealth(Math.max(0, health - amount));
    }

    /** What the client's PERFORM_RESPAWN packet does for a dead player. */
    public void respawn() {
        if (dead) {
            dead = false;
            killer = null;
            health = 20;
            Location spawn = Bukkit.getServer().world.getSpawnLocation();
            teleport(Bukkit.getPluginManager().callEvent(new PlayerRespawnEvent(this, spawn)).getRespawnLocation());
        }
    }

    @Override
    public String toString() {
        StringBuilder s = new StringBuilder(name + ": " + location + "\nhealth " + health + " scale " + healthScale
                + " food " + food + " level " + level + " velocity " + velocity + "\ninventory " + inventory);
        for (PotionEffect e : effects.values()) {
            s.append("\neffect ").append(e);
        }
        if (open != null) {
            s.append("\nopen ").append(open);
        }
        Objective sidebar = scoreboard == null ? null : scoreboard.getObjective(DisplaySlot.SIDEBAR);
        return (sidebar == null ? s : s.append("\nsidebar ").append(sidebar)).toString();
    }
}

// Stand-in for the 1.8.8 server's entry point: loads each jar in plugins/ by its plugin.yml and
// enables it, then takes one console action a line, as ../shared/jobs.md describes, until `stop` or
// the end of input disables the plugins.
package org.bukkit.craftbukkit;

import java.io.*;
import java.net.URL;
import java.net.URLClassLoader;
import java.nio.charset.StandardCharsets;
import java.util.*;

import org.bukkit.*;
import org.bukkit.command.CommandSender;
import org.bukkit.command.PluginCommand;
import org.bukkit.craftbukkit.v1_8_R3.entity.CraftPlayer;
import org.bukkit.entity.Player;
import org.bukkit.event.Event;
import org.bukkit.event.block.*;
import org.bukkit.event.entity.*;
import org.bukkit.event.entity.EntityDamageEvent.DamageCause;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.bukkit.event.player.*;
import org.bukkit.event.weather.WeatherChangeEvent;
import org.bukkit.inventory.Inventory;
import org.bukkit.plugin.java.JavaPlugin;
import org.yaml.snakeyaml.Yaml;

public class Main {
    private final Server server;
    private final List<JavaPlugin> plugins = new ArrayList<>();
    /** Players by name, kept when they quit, so that they come back where they left. */
    private final Map<String, Player> known = new HashMap<>();

    public Main(PrintStream out) {
        server = new Server(out);
        Bukkit.setServer(server);
    }

    public static void main(String[] args) throws Exception {
        Main main = new Main(new PrintStream(new FileOutputStream(FileDescriptor.out), true, "UTF-8"));
        main.start();
        BufferedReader in = new BufferedReader(new InputStreamReader(System.in, StandardCharsets.UTF_8));
        for (String line = in.readLine(); line != null && !line.trim().equals("stop"); line = in.readLine()) {
            main.run(line);
        }
        main.stop();
    }

    @SuppressWarnings("unchecked")
    public void start() throws Exception {
        File[] jars = new File("plugins").listFiles((dir, name) -> name.endsWith(".jar"));
        Arrays.sort(jars = jars == null ? new File[0] : jars);
        // Plugins load in order of their jar names, whereas Bukkit orders them by their depend and
        // softdepend entries.
        for (File jar : jars) {
            URLClassLoader loader = new URLClassLoader(new URL[] {jar.toURI().toURL()}, Main.class.getClassLoader());
            Map<String, Object> yml;
            try (InputStream in = loader.findResource("plugin.yml").openStream()) {
                yml = new Yaml().load(in);
            }
            JavaPlugin plugin = (JavaPlugin) loader.loadClass((String) yml.get("main")).getDeclaredConstructor().newInstance();
            // Aliases in plugin.yml are not read here, so only a command's own name reaches the
            // plugin.
            for (String name : ((Map<String, ?>) yml.getOrDefault("commands", Collections.emptyMap())).keySet()) {
                plugin.commands.put(name, new PluginCommand(name));
            }
            ((Map<String, Map<?, ?>>) yml.getOrDefault("permissions", Collections.emptyMap())).forEach((name, p) -> {
                // Only a default of true grants the permission to everyone here; Bukkit also knows
                // op, not op and false, so an op default grants nothing here.
                if (Boolean.TRUE.equals(p.get("default"))) {
                    server.permissions.add(name);
                }
            });
            plugins.add(plugin);
        }
        plugins.forEach(plugin -> server.guard(plugin::onEnable));
    }

    public void stop() {
        plugins.forEach(plugin -> server.guard(plugin::onDisable));
    }

    /** One console line; a mistake in it, such as a name that is not online, is printed. */
    public void run(String line) {
        String[] a = line.trim().split("\\s+");
        Player p = server.online.get(a.length > 1 && !a[1].startsWith("/") ? a[1] : a[0]);
        try {
            act(a, p);
        } catch (RuntimeException e) {
            server.out.println("Cannot run '" + line + "': " + e);
        }
    }

    private void act(String[] a, Player p) {
        if (a.length > 1 && a[1].startsWith("/")) {
            command(a[0].equals("console") ? server.getConsoleSender() : Objects.requireNonNull(p, a[0] + " is not online"), a);
            return;
        }
        switch (a[0]) {
            case "join":
                Player joining = known.computeIfAbsent(a[1], name -> new CraftPlayer(name, server.world.getSpawnLocation()));
                server.online.put(a[1], joining);
                // The join message is only printed on the console, whereas Bukkit's server also
                // sends it to every online player.
                server.print(server.pluginManager.callEvent(new PlayerJoinEvent(joining, "§e" + a[1] + " joined the game")).getJoinMessage());
                return;
            case "op":
                server.ops.add(a[1]);
                return;
            case "weather":
                fire(new WeatherChangeEvent());
                return;
            case "wait":
                for (int i = Integer.parseInt(a[1]); i > 0; i--) {
                    server.scheduler.tick();
                }
                return;
        }
        Objects.requireNonNull(p, a[1] + " is not online");
        switch (a[0]) {
            case "quit":
                PlayerQuitEvent quit = server.pluginManager.callEvent(new PlayerQuitEvent(p, "§e" + a[1] + " left the game"));
                server.online.remove(a[1]);
                // The quit message is likewise only printed, while Bukkit broadcasts it to the
                // players.
                server.print(quit.getQuitMessage());
                break;
            case "move":
                Location from = p.getLocation();
                boolean turn = a.length > 6;
                p.teleport(new Location(from.getWorld(), Double.parseDouble(a[2]), Double.parseDouble(a[3]), Double.parseDouble(a[4]),
                        turn ? Float.parseFloat(a[5]) : from.getYaw(), turn ? Float.parseFloat(a[6]) : from.getPitch()));
                if (fire(new PlayerMoveEvent(p))) {
                    p.teleport(from);
                }
                break;
            case "hit":
                Player victim = Objects.requireNonNull(server.online.get(a[2]), a[2] + " is not online");
                EntityDamageEvent hit = new EntityDamageByEntityEvent(victim, DamageCause.ENTITY_ATTACK, 1);
                if (!fire(hit)) {
                    victim.damage(hit.getDamage(), p);
                }
                break;
            case "fall":
                EntityDamageEvent fall = new EntityDamageEvent(p, DamageCause.FALL, Double.parseDouble(a[2]));
                if (!fire(fall)) {
                    p.damage(fall.getDamage(), null);
                }
                break;
            case "use":
                p.getInventory().setHeldItemSlot(Integer.parseInt(a[2]));
                fire(new PlayerInteractEvent(p, Action.RIGHT_CLICK_AIR));
                break;
            case "click":
                Inventory inv = p.getOpenInventory();
                int slot = Integer.parseInt(a[2]);
                if (!fire(new InventoryClickEvent(p, inv, inv.getItem(slot)))) {
                    inv.setItem(slot, null);
                }
                break;
            case "drop":
                if (!fire(new PlayerDropItemEvent(p))) {
                    p.getInventory().setItem(p.getInventory().getHeldItemSlot(), null);
                }
                break;
            case "hunger":
                FoodLevelChangeEvent food = new FoodLevelChangeEvent(p.getFoodLevel() - 1);
                if (!fire(food)) {
                    p.setFoodLevel(food.getFoodLevel());
                }
                break;
            case "build":
                fire(new BlockPlaceEvent());
                break;
            case "break":
                fire(new BlockBreakEvent());
                break;
            case "show":
                server.out.println(p);
                break;
            default:
                server.out.println("Unknown action: " + a[0]);
        }
    }

    private void command(CommandSender sender, String[] a) {
        String name = a[1].substring(1).toLowerCase();
        for (JavaPlugin plugin : plugins) {
            PluginCommand cmd = plugin.getCommand(name);
            if (cmd != null) {
                // The executor's result is ignored and no permission from plugin.yml is checked;
                // Bukkit sends the usage text when the executor returns false and refuses a sender
                // who lacks the command's permission.
                server.guard(() -> cmd.getExecutor().onCommand(sender, cmd, name, Arrays.copyOfRange(a, 2, a.length)));
                return;
            }
        }
        sender.sendMessage("Unknown command.");
    }

    /** Fires the event and tells whether a handler cancelled it. */
    private boolean fire(Event event) {
        boolean cancelled = server.pluginManager.callEvent(event).isCancelled();
        if (cancelled) {
            server.out.println("cancelled");
        }
        return cancelled;
    }
}

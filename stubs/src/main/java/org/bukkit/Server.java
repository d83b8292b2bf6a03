// Stand-in for the 1.8.8 server: the state of the one running server, which prints to its console.
package org.bukkit;

import java.io.PrintStream;
import java.util.*;

import org.bukkit.command.ConsoleCommandSender;
import org.bukkit.entity.Player;
import org.bukkit.plugin.PluginManager;
import org.bukkit.scheduler.BukkitScheduler;

public class Server {
    public final PrintStream out;
    public final World world = new World("world");
    public final Map<String, Player> online = new LinkedHashMap<>();
    /** Operators by name, and the permissions that plugin.yml gives every player. */
    public final Set<String> ops = new HashSet<>(), permissions = new HashSet<>();
    public final PluginManager pluginManager = new PluginManager();
    public final BukkitScheduler scheduler = new BukkitScheduler();
    private final ConsoleCommandSender console = new ConsoleCommandSender();

    public Server(PrintStream out) { this.out = out; }
    public ConsoleCommandSender getConsoleSender() { return console; }
    public World getWorld(String name) { return world.getName().equals(Objects.requireNonNull(name, "name")) ? world : null; }
    public List<World> getWorlds() { return Collections.singletonList(world); }

    /** Prints a message the server announces, such as a join message; null announces nothing. */
    public void print(String message) {
        if (message != null) {
            out.println(message);
        }
    }

    /** Host work that calls into a plugin: what it throws is printed, and the server goes on. */
    public void guard(Runnable work) {
        try {
            work.run();
        } catch (RuntimeException | LinkageError e) {
            e.printStackTrace(out);
        }
    }
}

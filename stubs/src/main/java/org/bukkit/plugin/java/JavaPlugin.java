// Stand-in for the 1.8.8 server API.
package org.bukkit.plugin.java;

import java.util.HashMap;
import java.util.Map;

import org.bukkit.command.PluginCommand;
import org.bukkit.plugin.Plugin;

public abstract class JavaPlugin implements Plugin {
    /** The commands that plugin.yml declares, filled in by the server that loads the plugin. */
    public final Map<String, PluginCommand> commands = new HashMap<>();

    public PluginCommand getCommand(String name) { return commands.get(name); }
    public void onEnable() {}
    public void onDisable() {}
}

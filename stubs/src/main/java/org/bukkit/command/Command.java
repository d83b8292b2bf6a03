// Stand-in for the 1.8.8 server API.
package org.bukkit.command;

public class Command {
    private final String name;

    protected Command(String name) { this.name = name; }
    public String getName() { return name; }
}

// Stand-in for the 1.8.8 server API.
package org.bukkit.command;

public interface CommandSender {
    void sendMessage(String message);
}

// Stand-in for the 1.8.8 server internals.
package net.minecraft.server.v1_8_R3;

import org.bukkit.entity.Player;

/**
 * Built from a Bukkit player here; the real constructor takes the server, world, profile and
 * interact manager.
 */
public class EntityPlayer {
    public final PlayerConnection playerConnection;

    public EntityPlayer(Player player) { playerConnection = new PlayerConnection(player); }
}

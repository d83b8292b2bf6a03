// Stand-in for the 1.8.8 server internals.
package net.minecraft.server.v1_8_R3;

import org.bukkit.entity.Player;

public class PlayerConnection {
    private final Player player;

    public PlayerConnection(Player player) { this.player = player; }

    /** A packet from the client: PERFORM_RESPAWN respawns the dead player. */
    public void a(PacketPlayInClientCommand packet) {
        if (packet.command == PacketPlayInClientCommand.EnumClientCommand.PERFORM_RESPAWN) {
            player.respawn();
        }
    }
}

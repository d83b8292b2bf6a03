// Stand-in for the 1.8.8 server internals.
package net.minecraft.server.v1_8_R3;

public class PacketPlayInClientCommand {
    /**
     * Only PERFORM_RESPAWN exists here; the real enum has more constants.
     */
    public enum EnumClientCommand { PERFORM_RESPAWN }

    final EnumClientCommand command;

    public PacketPlayInClientCommand(EnumClientCommand command) { this.command = command; }
}

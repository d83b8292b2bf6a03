/*
 * Replaces each player's quit announcement with a prefixed line naming them, using a different
 * name colour for operators than for other players.
 */
package de.TordaRen.ka.listener;

import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerQuitEvent;

public class QuitListener implements Listener {

    @EventHandler
    public void onQuit(PlayerQuitEvent e) {
        if (!e.getPlayer().isOp()) {
            e.setQuitMessage("§8[§c-§8] §7" + e.getPlayer().getName());
        } else if (e.getPlayer().isOp()) {
            e.setQuitMessage("§8[§c-§8] §4" + e.getPlayer().getName());
        }
    }
}

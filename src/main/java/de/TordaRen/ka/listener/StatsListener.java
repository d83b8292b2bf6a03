/*
 * Counts kills per player in the shared config whenever a player dies at another player's hands,
 * and writes the file at once.
 */
package de.TordaRen.ka.listener;

import de.TordaRen.ka.main.Main;

import java.io.IOException;

import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.entity.PlayerDeathEvent;

public class StatsListener implements Listener {

    @EventHandler
    public void onDeath(PlayerDeathEvent e) {
        Player p = e.getEntity();
        Player killer = p.getKiller();

        if (killer != null) {
            // Keys use the lower-cased name, so name case never splits a count; a missing entry
            // reads as 0, so a first kill stores 1.
            int kills = Main.cfg.getInt(killer.getName().toLowerCase() + ".Kills");
            Main.cfg.set(killer.getName().toLowerCase() + ".Kills", (kills + 1));
            try {
                Main.cfg.save(Main.file);
            } catch (IOException ex) {
                ex.printStackTrace();
            }
        }
    }
}

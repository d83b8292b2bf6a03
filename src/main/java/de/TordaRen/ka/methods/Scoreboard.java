/*
 * Gives one player a fresh sidebar scoreboard of fixed text lines; a new board is built on each
 * call, so nothing is shared between players.
 */
package de.TordaRen.ka.methods;

import org.bukkit.Bukkit;
import org.bukkit.entity.Player;
import org.bukkit.scoreboard.DisplaySlot;
import org.bukkit.scoreboard.Objective;
import org.bukkit.scoreboard.ScoreboardManager;

public class Scoreboard {

    public static void update(Player p) {
        ScoreboardManager sm = Bukkit.getScoreboardManager();
        org.bukkit.scoreboard.Scoreboard board = sm.getNewScoreboard();
        Objective o = board.registerNewObjective("JumpFFA", "Scoreboard");
        o.setDisplaySlot(DisplaySlot.SIDEBAR);
        o.setDisplayName("§e§lJumpFFA");
        // Sidebar lines sort by score, highest on top, so 9 down to 0 fix the order; the
        // blank-looking lines differ in their formatting codes because each line's text is its own
        // key.
        o.getScore("§e ").setScore(9);
        o.getScore("§c").setScore(8);
        o.getScore("§7Server:").setScore(7);
        o.getScore("§6mc.example").setScore(6);
        o.getScore("§5").setScore(5);
        o.getScore("§7TeamSpeak:").setScore(4);
        o.getScore("§5mc.example").setScore(3);
        o.getScore("§4").setScore(2);
        o.getScore("§7Forum:").setScore(1);
        o.getScore("§fForum.mc.example").setScore(0);
        p.setScoreboard(board);
    }
}

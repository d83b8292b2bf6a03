// Stand-in for the 1.8.8 server API.
package org.bukkit.scoreboard;

import java.util.*;

public class Objective {
    private DisplaySlot slot;
    private String displayName;
    final Map<String, Integer> scores = new HashMap<>();

    public DisplaySlot getDisplaySlot() { return slot; }
    public void setDisplaySlot(DisplaySlot slot) { this.slot = slot; }
    public void setDisplayName(String displayName) { this.displayName = displayName; }
    public Score getScore(String entry) { return new Score(this, entry); }

    /** The title, then the entries as a sidebar shows them: the highest score at the top. */
    @Override
    public String toString() {
        StringBuilder s = new StringBuilder(displayName);
        scores.entrySet().stream().sorted(Map.Entry.comparingByValue(Comparator.reverseOrder()))
                .forEach(e -> s.append("\n  ").append(e.getKey()).append(" ").append(e.getValue()));
        return s.toString();
    }
}

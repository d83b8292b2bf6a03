// Stand-in for the 1.8.8 server API.
package org.bukkit.scoreboard;

import java.util.ArrayList;
import java.util.List;

public class Scoreboard {
    private final List<Objective> objectives = new ArrayList<>();

    public Objective registerNewObjective(String name, String criteria) {
        // Name and criteria are dropped, and a repeated name is accepted where Bukkit throws.
        objectives.add(new Objective());
        return objectives.get(objectives.size() - 1);
    }

    public Objective getObjective(DisplaySlot slot) {
        return objectives.stream().filter(o -> o.getDisplaySlot() == slot).findFirst().orElse(null);
    }
}

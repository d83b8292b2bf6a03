// Stand-in for the 1.8.8 server API.
package org.bukkit;

public enum Sound { LEVEL_UP, CHEST_OPEN, ANVIL_LAND, FIREWORK_LARGE_BLAST, WITHER_DEATH, ENDERDRAGON_DEATH }

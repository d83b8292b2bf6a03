// Stand-in for the 1.8.8 server API.
package org.bukkit;

public enum Material { AIR, STICK, CHEST, SNOW_BALL, ENDER_PEARL, FISHING_ROD, GLASS_BOTTLE }

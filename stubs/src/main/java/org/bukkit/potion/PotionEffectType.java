// Stand-in for the 1.8.8 server API.
package org.bukkit.potion;

public enum PotionEffectType { SPEED }

// Stand-in for the 1.8.8 server API.
package org.bukkit.event;

public interface Listener {}

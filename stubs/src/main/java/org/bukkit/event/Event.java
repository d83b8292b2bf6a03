// Stand-in for the 1.8.8 server API. Any of its events may be cancelled; the server then leaves out what it announces.
package org.bukkit.event;

public abstract class Event {
    private boolean cancelled;

    public boolean isCancelled() { return cancelled; }
    public void setCancelled(boolean cancel) { cancelled = cancel; }
}

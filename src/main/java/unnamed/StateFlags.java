/*
 * Three volatile flags, so a write on one thread is seen by readers on others.
 */
package unnamed;

public final class StateFlags {
    public volatile boolean stopped;
    public volatile boolean paused;
    public volatile boolean cancelled;
}

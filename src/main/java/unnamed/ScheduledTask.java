/*
 * Runnable base carrying a millisecond delay and a repeat flag; subclasses supply run.
 */
package unnamed;

public abstract class ScheduledTask implements Runnable {
    public long delayMillis;
    public boolean isRepeating;

    public ScheduledTask(long delayMillis, boolean isRepeating) {
        this.delayMillis = delayMillis;
        this.isRepeating = isRepeating;
    }
}

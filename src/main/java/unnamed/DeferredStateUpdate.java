/*
 * Deferred reload of a file into an MpvEngine, posted as a Runnable and checked against the
 * engine's state only when it finally runs.
 */
package unnamed;

public final class DeferredStateUpdate implements Runnable {

    public final MpvEngine target;
    public final MpvEngine other;
    public final int generation;
    public final long timestamp;
    public final AnimationEvent result;

    public DeferredStateUpdate(MpvEngine mpvEngine, MpvEngine mpvEngine2, int i, long j, AnimationEvent animationEvent) {
        target = mpvEngine;
        other = mpvEngine2;
        generation = i;
        timestamp = j;
        result = animationEvent;
    }

    @Override
    public final void run() {
        // only reload if nothing newer has been loaded since this was scheduled
        if (!target.released && (!other.endOfFile || other.subtitleLoadPending) && generation == other.loadGeneration) {
            // The flags are cleared and the start position is set before loadFile, so the load
            // begins at timestamp; result must be an AnimationResult or the cast throws.
            other.subtitleLoadPending = false;
            other.fileLoaded = false;
            other.endOfFile = false;
            other.startPosition = timestamp;
            other.loadFile(((AnimationResult) result).value);
        }
    }
}

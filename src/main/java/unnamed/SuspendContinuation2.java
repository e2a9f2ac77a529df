/*
 * Continuation for PlaybackProgressCollector.syncPlayback. Its public fields hold that method's
 * saved values and result between suspensions.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public final class SuspendContinuation2 extends InterceptedContinuation {
    public boolean flag;
    public int index;
    public long offsetA;
    public long offsetB;
    public Object result;
    public int labelBits;
    public final PlaybackProgressCollector owner;

    public SuspendContinuation2(PlaybackProgressCollector playbackSyncController, Continuation continuation) {
        super(continuation);
        this.owner = playbackSyncController;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Records the resumed result and sets the top bit of labelBits, then re-enters
        // syncPlayback with this same object.
        this.labelBits |= Integer.MIN_VALUE;
        return this.owner.syncPlayback(false, this);
    }
}

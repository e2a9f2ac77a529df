/*
 * A delayed check posted for MpvEngine. When it runs, it decides whether a load has failed and, if
 * so, resets the engine to idle and tells its listener. Each instance carries the load generation
 * it was scheduled for, so it does nothing if the engine has moved to a newer load or is already
 * idle. type selects the condition checked: not yet at end of file (0), a raw stream awaiting a
 * proxy decision (1), or a file not yet loaded (any other value).
 */
package unnamed;

import android.util.Log;

public final class DeferredStateCheck implements Runnable {
    public final MpvEngine owner;
    /**
     * This is the value of loadGeneration when the check was scheduled. A different value at run
     * time means the check is stale.
     */
    public final int token;
    public final int type;

    public DeferredStateCheck(MpvEngine owner, int token, int type) {
        this.type = type;
        this.owner = owner;
        this.token = token;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.type) {
            case 0: {
                MpvEngine owner = this.owner;
                int token = this.token;
                // The engine's scheduled task is cleared first in every branch, even when the
                // check turns out to be stale.
                owner.scheduledTask = null;
                // This fires only for the current load, while end of file has not been reached and
                // the engine is not already idle.
                if (token == owner.loadGeneration && !owner.endOfFile && owner.playbackState != PlaybackState.IDLE) {
                    Log.w("MpvEngine", "unsupported source confirmed after defer window (no first frame)");
                    owner.playbackState = PlaybackState.IDLE;
                    owner.playing = false;
                    PlayerState playerState = owner.listener;
                    // The listener may be absent, so each callback is null-checked separately.
                    if (playerState != null) {
                        playerState.setSpinnerVisible(false);
                    }
                    PlayerState playerState2 = owner.listener;
                    if (playerState2 != null) {
                        playerState2.onPlaybackError("MPV 无法解码当前源");
                        return;
                    }
                    return;
                }
                return;
            }
            case 1: {
                MpvEngine owner = this.owner;
                int token = this.token;
                owner.scheduledTask = null;
                // endOfFile is not consulted here. Only the generation and the idle state decide.
                if (token == owner.loadGeneration && owner.playbackState != PlaybackState.IDLE) {
                    Log.w("MpvEngine", "raw stream ended while awaiting proxy decision & no rescue arrived → report failure");
                    // Both pending-load flags are cleared before the error is shown and the state
                    // is reset to idle.
                    owner.subtitleLoadPending = false;
                    owner.loadPending = false;
                    PlayerState playerState3 = owner.listener;
                    if (playerState3 != null) {
                        playerState3.showErrorMessage("MPV 加载失败");
                    }
                    owner.playbackState = PlaybackState.IDLE;
                    owner.playing = false;
                    PlayerState playerState4 = owner.listener;
                    if (playerState4 != null) {
                        playerState4.setSpinnerVisible(false);
                        return;
                    }
                    return;
                }
                return;
            }
            default: {
                MpvEngine owner = this.owner;
                int token = this.token;
                owner.scheduledTask = null;
                // Failure is confirmed only if fileLoaded is still false when the wait ends.
                if (token == owner.loadGeneration && !owner.fileLoaded && owner.playbackState != PlaybackState.IDLE) {
                    Log.w("MpvEngine", "load failure confirmed after defer window");
                    owner.loadPending = false;
                    PlayerState playerState5 = owner.listener;
                    if (playerState5 != null) {
                        playerState5.showErrorMessage("MPV 加载失败");
                    }
                    owner.playbackState = PlaybackState.IDLE;
                    owner.playing = false;
                    PlayerState playerState6 = owner.listener;
                    if (playerState6 != null) {
                        playerState6.setSpinnerVisible(false);
                        return;
                    }
                    return;
                }
                return;
            }
        }
    }
}

/*
 * A runnable that stops an engine and reports a fixed playback error to its listener, unless the
 * checked engine has already been released.
 */
package unnamed;

public final class ImageSourceCheckTask implements Runnable {
    public final MpvEngine checkedEngine;
    public final MpvEngine engine;
    public final AnimationEvent event;

    public ImageSourceCheckTask(MpvEngine mpvEngine, MpvEngine mpvEngine2, AnimationEvent animationEvent) {
        this.checkedEngine = mpvEngine;
        this.engine = mpvEngine2;
        this.event = animationEvent;
    }

    @Override // java.lang.Runnable
    public final void run() {
        // Returns before touching any state, so a released engine is never stopped or reported
        // again.
        if (this.checkedEngine.released) {
            return;
        }
        // Resets the subtitle, playback and playing fields after stopping, so the engine reads as
        // idle.
        this.engine.stop();
        this.engine.subtitleLoadPending = false;
        MpvEngine mpvEngine = this.engine;
        mpvEngine.playbackState = PlaybackState.IDLE;
        mpvEngine.playing = false;
        PlayerState playerState2 = mpvEngine.listener;
        if (playerState2 != null) {
            playerState2.setSpinnerVisible(false);
        }
        // The listener is read again here and null-checked separately, so each step runs only if a
        // listener is attached at that moment.
        PlayerState playerState3 = this.engine.listener;
        if (playerState3 != null) {
            // The event must be an UnsupportedState, or this cast throws ClassCastException.
            UnsupportedState unsupportedState = (UnsupportedState) this.event;
            playerState3.onPlaybackError("\u6b64\u6e90\u5207\u7247\u5747\u4e3a\u56fe\u7247\uff0c\u65e0\u53ef\u64ad\u653e\u7684\u89c6\u9891\u6570\u636e");
        }
    }
}

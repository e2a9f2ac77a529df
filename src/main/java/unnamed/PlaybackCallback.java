package unnamed;

import androidx.media3.common.PlaybackException;

/**
 * Main-thread end of the "retry through the local proxy" step (TimestampTask kind 1): when the
 * forced prefetch rewrote the playlist (handled), playback restarts from the saved position on the local
 * copy; otherwise the original error reaches the player callback.
 */
public final class PlaybackCallback implements Runnable {
    public final PlayerController controller;
    public final MediaInfo info;
    public final HttpResponse response;
    public final long positionMs;
    public final PlaybackException error;

    public PlaybackCallback(PlayerController controller, MediaInfo info, HttpResponse response, long positionMs, PlaybackException error) {
        this.controller = controller;
        this.info = info;
        this.response = response;
        this.positionMs = positionMs;
        this.error = error;
    }

    @Override
    public void run() {
        PlayerController c = this.controller;
        if (c.released) {
            return;
        }
        HttpResponse r = this.response;
        if (r != null && r.handled) {
            c.startPlayback(r.media, this.positionMs, true, false);
            return;
        }
        PlayerState callback = c.callback;
        if (callback != null) {
            callback.showErrorMessage(PlayerController.describeError(this.error));
        }
    }
}

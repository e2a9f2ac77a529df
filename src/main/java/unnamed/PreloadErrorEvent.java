/*
 * Event given to a listener set that passes one stored PreloadException to each listener's
 * onError. Both kinds do exactly the same thing, so the kind value never changes the outcome. Each
 * listener is cast to PreloadManagerListener, so any other listener type throws
 * ClassCastException.
 */
package unnamed;

import androidx.media3.common.util.ListenerSet;
import androidx.media3.exoplayer.source.preload.BasePreloadManager;
import androidx.media3.exoplayer.source.preload.PreloadException;
import androidx.media3.exoplayer.source.preload.PreloadManagerListener;

public final class PreloadErrorEvent implements ListenerSet.Event {
    public final int kind;
    public final PreloadException error;

    public PreloadErrorEvent(PreloadException preloadException, int kind) {
        this.kind = kind;
        this.error = preloadException;
    }

    @Override // androidx.media3.common.util.ListenerSet.Event
    public final void invoke(Object listener) {
        switch (this.kind) {
            case 0:
                ((PreloadManagerListener) listener).onError(this.error);
                return;
            default:
                ((PreloadManagerListener) listener).onError(this.error);

                return;
        }
    }
}

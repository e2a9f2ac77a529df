/*
 * Calls onCompleted with the stored MediaItem on each PreloadManagerListener that the ListenerSet
 * passes in. Both branches of the kind switch make the same call, so kind has no effect on
 * behaviour.
 */
package unnamed;

import androidx.media3.common.MediaItem;
import androidx.media3.common.util.ListenerSet;
import androidx.media3.exoplayer.source.preload.PreloadManagerListener;

public final class PreloadListenerEvent implements ListenerSet.Event {
    public final int kind;
    /**
     * The item is passed to listeners exactly as given to the constructor.
     */
    public final MediaItem holder;

    public PreloadListenerEvent(MediaItem mediaSourceHolder, int kind) {
        this.kind = kind;
        this.holder = mediaSourceHolder;
    }

    @Override // androidx.media3.common.util.ListenerSet.Event
    public final void invoke(Object listener) {
        switch (this.kind) {
            case 0:
                ((PreloadManagerListener) listener).onCompleted(this.holder);
                return;
            default:
                ((PreloadManagerListener) listener).onCompleted(this.holder);
                return;
        }
    }
}

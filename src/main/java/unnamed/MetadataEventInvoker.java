/*
 * Media3 listener event that reports one metadata change to an AnalyticsListener. The eventKind
 * chosen at construction decides which callback is called, and the same event time and metadata
 * are passed to whichever one runs. ListenerSet calls invoke once per registered listener.
 */
package unnamed;

import androidx.media3.common.MediaMetadata;
import androidx.media3.common.util.ListenerSet;
import androidx.media3.exoplayer.analytics.AnalyticsListener;
import androidx.media3.exoplayer.analytics.DefaultAnalyticsCollector;

public final class MetadataEventInvoker implements ListenerSet.Event {
    /**
     * 0 selects onMediaMetadataChanged; any other value selects onPlaylistMetadataChanged.
     */
    public final int eventKind;
    public final AnalyticsListener.EventTime eventTime;
    public final MediaMetadata mediaMetadata;

    public MetadataEventInvoker(AnalyticsListener.EventTime eventTime, MediaMetadata mediaMetadata, int i) {
        this.eventKind = i;
        this.eventTime = eventTime;
        this.mediaMetadata = mediaMetadata;
    }

    @Override // androidx.media3.common.util.ListenerSet.Event
    public final void invoke(Object obj) {
        // Only 0 is singled out, so values such as 1 or -1 both take the playlist branch.
        switch (this.eventKind) {
            case 0:
                AnalyticsListener analyticsListener = (AnalyticsListener) obj;
                analyticsListener.onMediaMetadataChanged(this.eventTime, this.mediaMetadata);
                return;
            default:
                AnalyticsListener analyticsListener2 = (AnalyticsListener) obj;
                analyticsListener2.onPlaylistMetadataChanged(this.eventTime, this.mediaMetadata);

                return;
        }
    }
}

/*
 * Event handed to a media3 ListenerSet that reports a playback error to each AnalyticsListener it
 * is invoked with. The stored kind picks the callback, and the event time and error are forwarded
 * unchanged.
 */
package unnamed;

import androidx.media3.common.PlaybackException;
import androidx.media3.common.util.ListenerSet;
import androidx.media3.exoplayer.analytics.AnalyticsListener;
import androidx.media3.exoplayer.analytics.DefaultAnalyticsCollector;

public final class PlayerErrorEvent implements ListenerSet.Event {
    public final int kind;
    public final AnalyticsListener.EventTime eventTime;
    public final PlaybackException error;

    public PlayerErrorEvent(AnalyticsListener.EventTime eventTime, PlaybackException exc, int i) {
        this.kind = i;
        this.eventTime = eventTime;
        this.error = exc;
    }

    @Override // androidx.media3.common.util.ListenerSet.Event
    public final void invoke(Object listener) {
        // Kind 0 calls onPlayerError.
        switch (this.kind) {
            case 0:
                PlaybackException playbackError = this.error;
                AnalyticsListener analyticsListener = (AnalyticsListener) listener;
                analyticsListener.onPlayerError(this.eventTime, playbackError);
                break;
            // Every other kind, for example 1, calls onPlayerErrorChanged with the same arguments.
            default:
                PlaybackException reportedError = this.error;
                AnalyticsListener targetListener = (AnalyticsListener) listener;
                targetListener.onPlayerErrorChanged(this.eventTime, reportedError);

                break;
        }
    }
}

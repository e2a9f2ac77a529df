/*
 * Carries one decoder-initialized analytics event and delivers it to each AnalyticsListener that a
 * ListenerSet passes to invoke. The event time, decoder name, timestamp and initialization
 * duration are all captured at construction and sent unchanged to every listener.
 */
package unnamed;

import androidx.media3.common.util.ListenerSet;
import androidx.media3.exoplayer.analytics.AnalyticsListener;
import androidx.media3.exoplayer.analytics.DefaultAnalyticsCollector;

public final class AnalyticsEventInvoker3 implements ListenerSet.Event {
    public final int kind;
    public final AnalyticsListener.EventTime eventTime;
    public final String name;
    public final long timestampMs;
    public final long durationMs;

    public AnalyticsEventInvoker3(AnalyticsListener.EventTime eventTime, String name, long timestampMs, long durationMs, int kind) {
        this.kind = kind;
        this.eventTime = eventTime;
        this.name = name;
        this.timestampMs = timestampMs;
        this.durationMs = durationMs;
    }

    @Override // androidx.media3.common.util.ListenerSet.Event
    public final void invoke(Object obj) {
        // Kind 0 reports an audio decoder; every other value, not only 1, reports a video decoder
        // with the same four arguments.
        switch (this.kind) {
            case 0:
                ((AnalyticsListener) obj).onAudioDecoderInitialized(this.eventTime, this.name, this.timestampMs, this.durationMs);
                return;
            default:
                ((AnalyticsListener) obj).onVideoDecoderInitialized(this.eventTime, this.name, this.timestampMs, this.durationMs);

                return;
        }
    }
}

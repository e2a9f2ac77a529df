/*
 * Carries the arguments of one analytics callback so a ListenerSet can deliver the same event to
 * each registered AnalyticsListener. The variant picks which callback is made, and both callbacks
 * reuse the same event time, int and two long values.
 */
package unnamed;

import androidx.media3.common.util.ListenerSet;
import androidx.media3.exoplayer.analytics.AnalyticsListener;
import androidx.media3.exoplayer.analytics.DefaultAnalyticsCollector;

public final class AnalyticsEvent3 implements ListenerSet.Event {
    public final long duration;
    public final AnalyticsListener.EventTime eventTime;
    public final int index;
    public final long position;
    public final int variant;

    public AnalyticsEvent3(AnalyticsListener.EventTime eventTime, int index, long position, long duration, int variant) {
        this.variant = variant;
        this.eventTime = eventTime;
        this.index = index;
        this.position = position;
        this.duration = duration;
    }

    @Override // androidx.media3.common.util.ListenerSet.Event
    public final void invoke(Object listener) {
        // Variant 0 reports an audio underrun. Every other value, not just 1, falls through to the
        // bandwidth estimate callback with the same four arguments.
        switch (this.variant) {
            case 0:
                long duration = this.duration;
                ((AnalyticsListener) listener).onAudioUnderrun(this.eventTime, this.index, this.position, duration);
                break;
            default:
                long duration2 = this.duration;
                ((AnalyticsListener) listener).onBandwidthEstimate(this.eventTime, this.index, this.position, duration2);

                break;
        }
    }
}

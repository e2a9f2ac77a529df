/*
 * Captures one event time and one audio track config and, when ListenerSet invokes it for each
 * registered listener, reports that the audio track was initialized or released, depending on the
 * variant.
 */
package unnamed;

import androidx.media3.common.util.ListenerSet;
import androidx.media3.exoplayer.analytics.AnalyticsListener;
import androidx.media3.exoplayer.analytics.DefaultAnalyticsCollector;
import androidx.media3.exoplayer.audio.AudioSink;

public final class AnalyticsEventInvoker5 implements ListenerSet.Event {
    // Selects which collector callback is dispatched.
    public final int variant;
    public final AnalyticsListener.EventTime eventTime;
    public final AudioSink.AudioTrackConfig audioTrackConfig;

    public AnalyticsEventInvoker5(AnalyticsListener.EventTime eventTime, AudioSink.AudioTrackConfig audioTrackConfig, int i) {
        this.variant = i;
        this.eventTime = eventTime;
        this.audioTrackConfig = audioTrackConfig;
    }

    @Override
    public final void invoke(Object obj) {
        // Only variant 0 reports initialization; every other value, negatives included, falls
        // through to the released callback.
        switch (this.variant) {
            case 0:
                AnalyticsListener.EventTime eventTime = this.eventTime;
                AudioSink.AudioTrackConfig audioTrackConfig = this.audioTrackConfig;
                // The object ListenerSet passes is cast to AnalyticsListener, so a listener of
                // another type throws ClassCastException; the same captured event time and config
                // go to every listener.
                AnalyticsListener analyticsListener = (AnalyticsListener) obj;
                analyticsListener.onAudioTrackInitialized(eventTime, audioTrackConfig);
                return;
            default:
                AnalyticsListener.EventTime eventTime2 = this.eventTime;
                AudioSink.AudioTrackConfig audioTrackConfig2 = this.audioTrackConfig;
                AnalyticsListener analyticsListener2 = (AnalyticsListener) obj;
                analyticsListener2.onAudioTrackReleased(eventTime2, audioTrackConfig2);

                return;
        }
    }
}

/*
 * Packs an event time, a format and a decoder reuse evaluation so that a listener set can deliver
 * one input-format-changed callback to each AnalyticsListener it holds. The eventType integer
 * picks which callback is used. The same instance can be invoked once per listener, because invoke
 * only reads its final fields.
 */
package unnamed;

import androidx.media3.common.Format;
import androidx.media3.common.util.ListenerSet;
import androidx.media3.exoplayer.DecoderReuseEvaluation;
import androidx.media3.exoplayer.analytics.AnalyticsListener;
import androidx.media3.exoplayer.analytics.DefaultAnalyticsCollector;

public final class AnalyticsEventInvoker4 implements ListenerSet.Event {
    public final int eventType;
    public final AnalyticsListener.EventTime eventTime;
    public final DecoderReuseEvaluation reuseEvaluation;
    public final Format format;

    public AnalyticsEventInvoker4(AnalyticsListener.EventTime eventTime, Format format, DecoderReuseEvaluation reuseEvaluation, int eventType) {
        this.eventType = eventType;
        this.eventTime = eventTime;
        this.format = format;
        this.reuseEvaluation = reuseEvaluation;
    }

    @Override
    public final void invoke(Object listener) {
        // Only 0 selects the audio callback; every other value, including negative ones, goes to
        // the video callback.
        switch (this.eventType) {
            case 0:
                ((AnalyticsListener) listener).onAudioInputFormatChanged(this.eventTime, this.format, this.reuseEvaluation);
                return;
            default:
                ((AnalyticsListener) listener).onVideoInputFormatChanged(this.eventTime, this.format, this.reuseEvaluation);

                return;
        }
    }
}

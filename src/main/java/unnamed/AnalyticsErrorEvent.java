/*
 * Delivers one error report, made of an event time and an exception, to each AnalyticsListener in
 * a media3 ListenerSet. The variant chosen at construction decides which listener callback
 * receives the report.
 */
package unnamed;

import androidx.media3.common.util.ListenerSet;
import androidx.media3.exoplayer.analytics.AnalyticsListener;
import androidx.media3.exoplayer.analytics.DefaultAnalyticsCollector;

public final class AnalyticsErrorEvent implements ListenerSet.Event {
    public final int variant;
    public final AnalyticsListener.EventTime eventTime;
    public final Exception error;

    /**
     * The variant is the last constructor argument, although it is the first field.
     */
    public AnalyticsErrorEvent(AnalyticsListener.EventTime eventTime, Exception error, int variant) {
        this.variant = variant;
        this.eventTime = eventTime;
        this.error = error;
    }

    @Override
    public final void invoke(Object obj) {
        // 0 reports an audio sink error, 1 an audio codec error and 2 a video codec error. Every
        // other value, including a negative one, is reported as a DRM session manager error.
        switch (this.variant) {
            case 0:
                ((AnalyticsListener) obj).onAudioSinkError(this.eventTime, this.error);
                return;
            case 1:
                ((AnalyticsListener) obj).onAudioCodecError(this.eventTime, this.error);
                return;
            case 2:
                ((AnalyticsListener) obj).onVideoCodecError(this.eventTime, this.error);
                return;
            default:
                ((AnalyticsListener) obj).onDrmSessionManagerError(this.eventTime, this.error);

                return;
        }
    }
}

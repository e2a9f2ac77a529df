package unnamed;

import androidx.media3.common.util.ListenerSet;
import androidx.media3.exoplayer.analytics.AnalyticsListener;
import androidx.media3.exoplayer.analytics.DefaultAnalyticsCollector;

/**
 * Deferred listener notification carrying an event time and an error; variant chooses which
 * collector callback fires.
 */
public final class AnalyticsErrorEvent implements ListenerSet.Event {
    public final int variant;
    public final AnalyticsListener.EventTime eventTime;
    public final Exception error;

    public AnalyticsErrorEvent(AnalyticsListener.EventTime eventTime, Exception error, int variant) {
        this.variant = variant;
        this.eventTime = eventTime;
        this.error = error;
    }

    @Override
    public final void invoke(Object obj) {
        switch (this.variant) {
            case 0:
                // The listener passed in must be an AnalyticsListener, or the cast throws.
                DefaultAnalyticsCollector.C(this.eventTime, this.error, (AnalyticsListener) obj);
                return;
            case 1:
                DefaultAnalyticsCollector.d0(this.eventTime, this.error, (AnalyticsListener) obj);
                return;
            case 2:
                DefaultAnalyticsCollector.p0(this.eventTime, this.error, (AnalyticsListener) obj);
                return;
            // Any variant other than 0, 1 or 2 takes this branch.
            default:
                DefaultAnalyticsCollector.b(this.eventTime, this.error, (AnalyticsListener) obj);
                return;
        }
    }
}

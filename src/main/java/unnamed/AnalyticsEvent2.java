/*
 * Packs a timestamped boolean player change so a ListenerSet can replay it to each
 * AnalyticsListener; invoke casts the listener and picks one callback by kind, passing the same
 * eventTime and flag.
 */
package unnamed;

import androidx.media3.common.util.ListenerSet;
import androidx.media3.exoplayer.analytics.AnalyticsListener;
import androidx.media3.exoplayer.analytics.DefaultAnalyticsCollector;

public final class AnalyticsEvent2 implements ListenerSet.Event {
    public final int kind;
    public final AnalyticsListener.EventTime eventTime;
    public final boolean enabled;

    public AnalyticsEvent2(AnalyticsListener.EventTime eventTime, int i, boolean z) {
        this.kind = i;
        this.eventTime = eventTime;
        this.enabled = z;
    }

    @Override
    public final void invoke(Object obj) {
        // Kind 0 reports skip-silence, 1 is-playing and 2 shuffle mode; any other value, negatives
        // included, lands on the is-loading callback.
        switch (this.kind) {
            case 0:
                ((AnalyticsListener) obj).onSkipSilenceEnabledChanged(this.eventTime, this.enabled);
                return;
            case 1:
                ((AnalyticsListener) obj).onIsPlayingChanged(this.eventTime, this.enabled);
                return;
            case 2:
                ((AnalyticsListener) obj).onShuffleModeChanged(this.eventTime, this.enabled);
                return;
            default:
                ((AnalyticsListener) obj).onIsLoadingChanged(this.eventTime, this.enabled);

                return;
        }
    }
}

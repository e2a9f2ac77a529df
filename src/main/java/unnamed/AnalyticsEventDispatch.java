/*
 * Packs the arguments of one media event so it can be replayed to listeners later. The kind field
 * picks what invoke calls on an AnalyticsListener: 0 is a position discontinuity and any other
 * value is a load start. accept serves MediaSourceEventListener and ignores kind. It always
 * reports a load start, taking the window index and period id from the dispatcher stored in first.
 */
package unnamed;

import androidx.media3.common.Player;
import androidx.media3.common.util.Consumer;
import androidx.media3.common.util.ListenerSet;
import androidx.media3.exoplayer.analytics.AnalyticsListener;
import androidx.media3.exoplayer.analytics.DefaultAnalyticsCollector;
import androidx.media3.exoplayer.source.LoadEventInfo;
import androidx.media3.exoplayer.source.MediaLoadData;
import androidx.media3.exoplayer.source.MediaSourceEventListener;

public final class AnalyticsEventDispatch implements ListenerSet.Event, Consumer {
    /**
     * The first constructor always sets this to 0; the second takes it from its last argument.
     */
    public final int kind;
    public final Object first;
    /**
     * Holds the discontinuity reason when kind is 0; otherwise it is the load-start int, passed
     * through unchanged.
     */
    public final int index;
    public final Object second;
    public final Object third;

    public AnalyticsEventDispatch(AnalyticsListener.EventTime eventTime, Player.PositionInfo positionInfo, Player.PositionInfo positionInfo2, int i) {
        this.kind = 0;
        this.first = eventTime;
        this.index = i;
        this.second = positionInfo;
        this.third = positionInfo2;
    }

    public AnalyticsEventDispatch(Object obj, LoadEventInfo loadEventInfo, MediaLoadData mediaLoadData, int i, int i2) {
        this.kind = i2;
        this.first = obj;
        this.second = loadEventInfo;
        this.third = mediaLoadData;
        this.index = i;
    }

    @Override // androidx.media3.common.util.Consumer
    public final void accept(Object obj) {
        // Requires that this instance came from the second constructor with an EventDispatcher as
        // first; any other object fails this cast.
        MediaSourceEventListener.EventDispatcher dispatcher = (MediaSourceEventListener.EventDispatcher) this.first;
        ((MediaSourceEventListener) obj).onLoadStarted(dispatcher.windowIndex, dispatcher.mediaPeriodId, (LoadEventInfo) this.second, (MediaLoadData) this.third, this.index);
    }

    @Override // androidx.media3.common.util.ListenerSet.Event
    public final void invoke(Object obj) {
        switch (this.kind) {
            case 0:
                // The reason is stored in index but passed last to onPositionDiscontinuity, after
                // both position infos.
                AnalyticsListener.EventTime eventTime = (AnalyticsListener.EventTime) this.first;
                int i = this.index;
                Player.PositionInfo positionInfo = (Player.PositionInfo) this.second;
                ((AnalyticsListener) obj).onPositionDiscontinuity(eventTime, positionInfo, (Player.PositionInfo) this.third, i);
                break;
            default:
                ((AnalyticsListener) obj).onLoadStarted((AnalyticsListener.EventTime) this.first, (LoadEventInfo) this.second, (MediaLoadData) this.third, this.index);

                break;
        }
    }
}

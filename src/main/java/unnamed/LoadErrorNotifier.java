/*
 * Carries the details of one media load error and delivers them to a listener through either of
 * two callback shapes. accept treats target as a MediaSourceEventListener.EventDispatcher and
 * calls MediaSourceEventListener.onLoadError with the dispatcher's window index and media period
 * id. invoke treats target as an AnalyticsListener.EventTime and calls
 * AnalyticsListener.onLoadError. Each method casts target to a different type, so only one of the
 * two paths works for a given instance.
 */
package unnamed;

import androidx.media3.common.util.Consumer;
import androidx.media3.common.util.ListenerSet;
import androidx.media3.exoplayer.analytics.AnalyticsListener;
import androidx.media3.exoplayer.analytics.DefaultAnalyticsCollector;
import androidx.media3.exoplayer.source.LoadEventInfo;
import androidx.media3.exoplayer.source.MediaLoadData;
import androidx.media3.exoplayer.source.MediaSourceEventListener;

import java.io.IOException;

public final class LoadErrorNotifier implements ListenerSet.Event, Consumer {
    /**
     * Holds either an EventDispatcher or an EventTime; calling the method that expects the other
     * type throws ClassCastException.
     */
    public final Object target;
    public final LoadEventInfo loadEventInfo;
    public final MediaLoadData mediaLoadData;
    public final IOException error;
    public final boolean wasCanceled;

    public LoadErrorNotifier(Object obj, LoadEventInfo loadEventInfo, MediaLoadData mediaLoadData, IOException iOException, boolean z) {
        this.target = obj;
        this.loadEventInfo = loadEventInfo;
        this.mediaLoadData = mediaLoadData;
        this.error = iOException;
        this.wasCanceled = z;
    }

    @Override
    public void accept(Object obj) {
        MediaSourceEventListener.EventDispatcher eventDispatcher = (MediaSourceEventListener.EventDispatcher) this.target;
        LoadEventInfo loadEventInfo = this.loadEventInfo;
        MediaLoadData mediaLoadData = this.mediaLoadData;
        IOException iOException = this.error;
        // The error and the wasCanceled flag reach the listener unchanged in both paths.
        boolean z = this.wasCanceled;
        ((MediaSourceEventListener) obj).onLoadError(eventDispatcher.windowIndex, eventDispatcher.mediaPeriodId, loadEventInfo, mediaLoadData, iOException, z);
    }

    @Override
    public void invoke(Object obj) {
        AnalyticsListener.EventTime eventTime = (AnalyticsListener.EventTime) this.target;
        LoadEventInfo loadEventInfo = this.loadEventInfo;
        MediaLoadData mediaLoadData = this.mediaLoadData;
        IOException iOException = this.error;
        boolean z = this.wasCanceled;
        AnalyticsListener analyticsListener = (AnalyticsListener) obj;
        analyticsListener.onLoadError(eventTime, loadEventInfo, mediaLoadData, iOException, z);

    }
}

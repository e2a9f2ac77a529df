/*
 * Delivers one load event's time and media data to each AnalyticsListener of a media3 ListenerSet:
 * kind 0 reports a downstream format change and any other kind an upstream discard.
 */
package unnamed;

import androidx.media3.common.util.ListenerSet;
import androidx.media3.exoplayer.analytics.AnalyticsListener;
import androidx.media3.exoplayer.analytics.DefaultAnalyticsCollector;
import androidx.media3.exoplayer.source.MediaLoadData;

public final class LoadEventDispatcher implements ListenerSet.Event {
   public final int kind;
   public final AnalyticsListener.EventTime eventTime;
   public final MediaLoadData mediaLoadData;

   public LoadEventDispatcher(AnalyticsListener.EventTime eventTime, MediaLoadData mediaLoadData, int kind) {
      super();
      this.kind = kind;
      this.eventTime = eventTime;
      this.mediaLoadData = mediaLoadData;
   }

   @Override
   public final void invoke(Object listener) {
      // Any nonzero kind, not only 1, selects the upstream-discard callback.
      if (this.kind != 0) {
         ((AnalyticsListener)listener).onUpstreamDiscarded(this.eventTime, this.mediaLoadData);
      } else {
         ((AnalyticsListener)listener).onDownstreamFormatChanged(this.eventTime, this.mediaLoadData);

      }
   }
}

package unnamed;

import androidx.media3.common.util.ListenerSet;
import androidx.media3.exoplayer.analytics.AnalyticsListener;
import androidx.media3.exoplayer.analytics.DefaultAnalyticsCollector;

/**
 * Listener event that forwards one int value and the event time to a collector method picked by
 * kind.
 */
public final class AnalyticsEventInvoker2 implements ListenerSet.Event {
  public final int kind;
  public final int value;
  public final AnalyticsListener.EventTime eventTime;

  public AnalyticsEventInvoker2(AnalyticsListener.EventTime eventTime, int i, int i2) {
    this.kind = i2;
    this.eventTime = eventTime;
    this.value = i;
  }

  @Override
  public final void invoke(Object listener) {
    // Kinds 0 to 5 select a fixed method; any other kind falls through to the last one.
    switch (this.kind) {
      case 0:
        DefaultAnalyticsCollector.E(this.eventTime, this.value, (AnalyticsListener) listener);
        break;
      case 1:
        DefaultAnalyticsCollector.J(this.eventTime, this.value, (AnalyticsListener) listener);
        break;
      case 2:
        DefaultAnalyticsCollector.h0(this.eventTime, this.value, (AnalyticsListener) listener);
        break;
      case 3:
        DefaultAnalyticsCollector.s(this.eventTime, this.value, (AnalyticsListener) listener);
        break;
      case 4:
        DefaultAnalyticsCollector.e(this.eventTime, this.value, (AnalyticsListener) listener);
        break;
      case 5:
        DefaultAnalyticsCollector.T(this.eventTime, this.value, (AnalyticsListener) listener);
        break;
      default:
        DefaultAnalyticsCollector.r0(this.eventTime, this.value, (AnalyticsListener) listener);
        break;
    }
  }
}

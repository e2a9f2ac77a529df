/*
 * Delivers one integer-valued analytics event to a media3 listener, choosing the callback from the
 * kind code. The event time and value are captured once, so the same object can be handed to each
 * listener in the set.
 */
package unnamed;

import androidx.media3.common.util.ListenerSet;
import androidx.media3.exoplayer.analytics.AnalyticsListener;
import androidx.media3.exoplayer.analytics.DefaultAnalyticsCollector;

public final class AnalyticsEventInvoker2 implements ListenerSet.Event {
  public final int kind;
  public final int value;
  public final AnalyticsListener.EventTime eventTime;

  /**
   * The integer value comes before the kind in the argument list.
   */
  public AnalyticsEventInvoker2(AnalyticsListener.EventTime eventTime, int i, int i2) {
    this.kind = i2;
    this.eventTime = eventTime;
    this.value = i;
  }

  @Override
  public final void invoke(Object listener) {
    switch (this.kind) {
      case 0:
        ((AnalyticsListener) listener).onPlaybackStateChanged(this.eventTime, this.value);
        break;
      case 1:
        ((AnalyticsListener) listener).onRepeatModeChanged(this.eventTime, this.value);
        break;
      case 2:
        ((AnalyticsListener) listener).onPlaybackSuppressionReasonChanged(this.eventTime, this.value);
        break;
      case 3:
        ((AnalyticsListener) listener).onTimelineChanged(this.eventTime, this.value);
        break;
      case 4:
        ((AnalyticsListener) listener).onAudioSessionIdChanged(this.eventTime, this.value);
        break;
      case 5:
        ((AnalyticsListener) listener).onDrmSessionAcquired(this.eventTime, this.value);
        break;
      // Any kind outside 0 to 5, negatives included, reports an audio underrun with the value as
      // buffer size and zero for both long arguments.
      default:
        ((AnalyticsListener) listener).onAudioUnderrun(this.eventTime, this.value, 0L, 0L);

        break;
    }
  }
}

/*
 * Packs either a listener notification or a bandwidth-sample age check into one object, and kind
 * chooses the action. Instances built from an EventTime serve invoke, which casts the listener and
 * the source and calls one of four AnalyticsListener callbacks with value. The Clock-built
 * instance serves shouldEvictSample, where value is a maximum sample age in milliseconds measured
 * against the clock.
 */
package unnamed;

import androidx.media3.common.util.Clock;
import androidx.media3.common.util.ListenerSet;
import androidx.media3.exoplayer.analytics.AnalyticsListener;
import androidx.media3.exoplayer.analytics.DefaultAnalyticsCollector;
import androidx.media3.exoplayer.upstream.experimental.SlidingWeightedAverageBandwidthStatistic;

import java.util.Deque;

/** Analytics listener event or sample-eviction callback; kind selects the action. */
public final class AnalyticsEvent implements ListenerSet.Event, SlidingWeightedAverageBandwidthStatistic.SampleEvictionFunction {

    public AnalyticsEvent(
      final long value, Clock clock) {
    this.kind = 4;
    this.value = value;
    this.source = clock;
  }

    public final int kind;
    public final long value;
    /**
     * Holds an AnalyticsListener.EventTime for invoke or a Clock for shouldEvictSample, and each
     * method casts it to the type it needs.
     */
    public final Object source;

    public AnalyticsEvent(AnalyticsListener.EventTime eventTime, long value, int kind) {
	            this.kind = kind;
        this.source = eventTime;
        this.value = value;
    }

    @Override
    public void invoke(Object p0) {
	            switch (kind) {
            case 0: ((AnalyticsListener) p0).onSeekBackIncrementChanged((AnalyticsListener.EventTime) source, value); break;
            case 1: ((AnalyticsListener) p0).onSeekForwardIncrementChanged((AnalyticsListener.EventTime) source, value); break;
            case 2: ((AnalyticsListener) p0).onMaxSeekToPreviousPositionChanged((AnalyticsListener.EventTime) source, value); break;
            default: ((AnalyticsListener) p0).onAudioPositionAdvancing((AnalyticsListener.EventTime) source, value); break;

        }
    }

    @Override
    public boolean shouldEvictSample(Deque deque) {
	        if (deque.isEmpty()) {
	            return false;
	        }
	        // Only the head sample is checked. With timeAddedMs 1000 and value 5000, it is evicted
	        // once elapsedRealtime reaches 6001, but not at 6000.
	        return ((SlidingWeightedAverageBandwidthStatistic.Sample) deque.peek()).timeAddedMs + value
	                < ((Clock) source).elapsedRealtime();

    }

}

/*
 * ListenerSet event that replays one stored player callback on each listener it is invoked with.
 * The first constructor records a media-item transition for an AnalyticsListener; the second
 * records a position discontinuity for a Player.Listener. Each constructor fixes the kind that
 * invoke switches on.
 */
package unnamed;

import androidx.media3.common.MediaItem;
import androidx.media3.common.Player;
import androidx.media3.common.SimpleBasePlayer;
import androidx.media3.common.util.ListenerSet;
import androidx.media3.exoplayer.analytics.AnalyticsListener;
import androidx.media3.exoplayer.analytics.DefaultAnalyticsCollector;

public final class PlayerEventInvoker implements ListenerSet.Event {

    public final int kind;

    /**
     * Holds the event time or the old position, depending on kind; adaptedValue2 holds the media
     * item or the new position.
     */
    public final Object adaptedValue;
    public final Object adaptedValue2;
    /**
     * Reason code passed unchanged to the listener.
     */
    public final int firstParam;

    public PlayerEventInvoker(AnalyticsListener.EventTime eventTime, MediaItem mediaItem, int reason) {
        this.kind = 0;
        this.adaptedValue = eventTime;
        this.adaptedValue2 = mediaItem;
        this.firstParam = reason;
    }

    public PlayerEventInvoker(Player.PositionInfo oldPosition, Player.PositionInfo newPosition, int reason) {
        this.kind = 1;
        this.firstParam = reason;
        this.adaptedValue = oldPosition;
        this.adaptedValue2 = newPosition;
    }

    /**
     * target must implement the interface that matches kind, or the cast throws
     * ClassCastException.
     */
    @Override
    public final void invoke(Object target) {
        switch(this.kind) {
            case 0: {
                AnalyticsListener.EventTime eventTime = (AnalyticsListener.EventTime)this.adaptedValue;
                MediaItem mediaItem = (MediaItem)this.adaptedValue2;
                int reason = this.firstParam;
                ((AnalyticsListener)target).onMediaItemTransition(eventTime, mediaItem, reason);
                break;
            }
            default: {
                Player.PositionInfo oldPosition = (Player.PositionInfo)this.adaptedValue;
                Player.PositionInfo newPosition = (Player.PositionInfo)this.adaptedValue2;
                // Any kind other than 0 takes this branch, though only the second constructor sets
                // one.
                Player.Listener listener = (Player.Listener)target;
                listener.onPositionDiscontinuity(oldPosition, newPosition, this.firstParam);

            }
        }

    }
}

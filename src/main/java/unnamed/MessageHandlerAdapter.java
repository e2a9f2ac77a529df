package unnamed;

import android.os.Handler;
import android.os.Message;

import androidx.media3.common.util.ListenerSet;
import androidx.media3.common.util.StuckPlayerDetector;
import androidx.media3.exoplayer.offline.DownloadManager;
import androidx.media3.exoplayer.source.ConcatenatingMediaSource;
import androidx.media3.exoplayer.source.ConcatenatingMediaSource2;
import androidx.media3.ui.PlayerNotificationManager;

/**
 * Handler callback that forwards each message to one of six media3 owners, chosen by kind.
 */
public final class MessageHandlerAdapter implements Handler.Callback {

    public final int kind;

    public final Object adaptedHandler;

    /**
     * The handler object must be of the type kind selects, or handleMessage throws
     * ClassCastException.
     */
    public MessageHandlerAdapter(Object handler, int kind) {
        this.kind = kind;
        this.adaptedHandler = handler;
    }

    @Override
    public final boolean handleMessage(Message message) {
        switch(this.kind) {
            case 0:
                return ConcatenatingMediaSource.b((ConcatenatingMediaSource)this.adaptedHandler, message);
            case 1:
                return ConcatenatingMediaSource2.b((ConcatenatingMediaSource2)this.adaptedHandler, message);
            case 2:
                return DownloadManager.b((DownloadManager)this.adaptedHandler, message);
            case 3:
                return ListenerSet.b((ListenerSet)this.adaptedHandler, message);
            case 4:
                return PlayerNotificationManager.a((PlayerNotificationManager)this.adaptedHandler, message);
            // Any kind other than 0 to 4 is routed to the stuck-player detector.
            default:
                return StuckPlayerDetector.a((StuckPlayerDetector)this.adaptedHandler, message);
        }
    }
}

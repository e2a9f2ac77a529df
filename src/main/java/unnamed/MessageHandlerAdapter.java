/*
 * Handler.Callback that forwards each Message to a named member of one of six media library
 * objects, chosen by kind. It calls through LibraryLambdasKt.callLibraryMember or
 * LibraryFieldsKt.callLibraryMemberOf and returns the result as the handled flag.
 */
package unnamed;

import android.os.Handler;
import android.os.Message;

import androidx.media3.common.util.ListenerSet;
import androidx.media3.common.util.StuckPlayerDetector;
import androidx.media3.exoplayer.offline.DownloadManager;
import androidx.media3.exoplayer.source.ConcatenatingMediaSource;
import androidx.media3.exoplayer.source.ConcatenatingMediaSource2;
import androidx.media3.ui.PlayerNotificationManager;

public final class MessageHandlerAdapter implements Handler.Callback {

    /**
     * 0 through 4 each select one owner type; any other value treats the stored object as a
     * StuckPlayerDetector.
     */
    public final int kind;

    /**
     * Must be an instance of the type that kind expects, or the cast in handleMessage throws
     * ClassCastException.
     */
    public final Object adaptedHandler;

    public MessageHandlerAdapter(Object handler, int kind) {
        this.kind = kind;
        this.adaptedHandler = handler;
    }

    @Override
    public final boolean handleMessage(Message message) {
        switch(this.kind) {
            case 0:
                // The result is unboxed to boolean, so a null return from the called member throws
                // NullPointerException.
                return (Boolean) LibraryLambdasKt.callLibraryMember((ConcatenatingMediaSource)this.adaptedHandler, "handleMessage", message);
            case 1:
                return (Boolean) LibraryLambdasKt.callLibraryMember((ConcatenatingMediaSource2)this.adaptedHandler, "handleMessage", message);
            case 2:
                // DownloadManager is the only owner whose member is handleMainMessage rather than
                // handleMessage.
                return (Boolean) LibraryLambdasKt.callLibraryMember((DownloadManager)this.adaptedHandler, "handleMainMessage", message);
            case 3:
                return (Boolean) LibraryLambdasKt.callLibraryMember((ListenerSet)this.adaptedHandler, "handleMessage", message);
            case 4:
                // Only this branch uses callLibraryMemberOf, which also takes the owner's class
                // name.
                return (Boolean) LibraryFieldsKt.callLibraryMemberOf("androidx.media3.ui.PlayerNotificationManager", (PlayerNotificationManager)this.adaptedHandler, "handleMessage", message);
            default:
                return (Boolean) LibraryLambdasKt.callLibraryMember((StuckPlayerDetector)this.adaptedHandler, "handleMessage", message);
        }
    }
}

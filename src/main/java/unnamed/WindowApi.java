/*
 * Static wrappers around platform calls from API level 31 or higher: rounded window corners, the
 * foreground service notification behaviour and ContentInfo builders. Callers must check the API
 * level before calling them.
 */
package unnamed;

import android.app.Notification;
import android.content.ClipData;
import android.net.Uri;
import android.os.Bundle;
import android.view.ContentInfo;
import android.view.RoundedCorner;
import android.view.WindowInsets;

public abstract class WindowApi {
    public static RoundedCorner topLeftCorner(WindowInsets windowInsets) {
        // 0 is RoundedCorner.POSITION_TOP_LEFT. The result can be null when the display reports no
        // corner.
        return windowInsets.getRoundedCorner(0);
    }

    public static RoundedCorner topRightCorner(WindowInsets windowInsets) {
        // 1 is RoundedCorner.POSITION_TOP_RIGHT.
        return windowInsets.getRoundedCorner(1);
    }

    public static void setForegroundServiceBehavior(Notification.Builder builder) {
        // 1 is Notification.FOREGROUND_SERVICE_IMMEDIATE, so the notification is shown without the
        // usual delay.
        builder.setForegroundServiceBehavior(1);
    }

    public static ContentInfo.Builder newContentInfoBuilder(ClipData clipData, int i) {
        return new ContentInfo.Builder(clipData, i);
    }

    public static void setFlags(ContentInfo.Builder builder, int i) {
        builder.setFlags(i);
    }

    public static ContentInfo.Builder copyContentInfoBuilder(ContentInfo contentInfo) {
        // Starts a new builder from the fields of an existing ContentInfo.
        return new ContentInfo.Builder(contentInfo);
    }

    public static void setClip(ContentInfo.Builder builder, ClipData clipData) {
        builder.setClip(clipData);
    }

    public static void setExtras(ContentInfo.Builder builder, Bundle bundle) {
        builder.setExtras(bundle);
    }

    public static void setLinkUri(ContentInfo.Builder builder, Uri uri) {
        builder.setLinkUri(uri);
    }

    public static void setSource(ContentInfo.Builder builder, int i) {
        builder.setSource(i);
    }

    public static void noop() {
    }
}

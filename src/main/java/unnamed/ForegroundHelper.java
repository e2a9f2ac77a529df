/*
 * Static wrappers that each forward to one Android framework call with some arguments fixed, so
 * callers pass only what varies.
 */
package unnamed;

import android.app.Notification;
import android.content.ContentResolver;
import android.content.Context;
import android.content.res.AssetFileDescriptor;
import android.content.res.TypedArray;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.text.TextPaint;
import android.util.AttributeSet;
import android.view.Window;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.rentalio.anime.download.DownloadService;

import java.io.FileNotFoundException;

public abstract class ForegroundHelper {
    public static int findTextRunCursor(
            TextPaint paint,
            CharSequence text,
            int contextEnd,
            int offset) {
        // The context starts at index 0 and is taken as left-to-right. Cursor option 2 is
        // Paint.CURSOR_BEFORE, so the result is the valid cursor position before offset.
        return paint.getTextRunCursor(text, 0, contextEnd, false, offset, 2);
    }

    public static AssetFileDescriptor openImageAssetFile(
            ContentResolver resolver,
            Uri uri,
            Bundle opts) throws FileNotFoundException {
        // Only data offered as an image MIME type is accepted. No cancellation signal is passed,
        // and FileNotFoundException reaches the caller.
        return resolver.openTypedAssetFile(uri, "image/*", opts, null);
    }

    public static Uri getDownloadsUri() {
        // Points at the Downloads collection of the primary external storage volume.
        return MediaStore.Downloads.getContentUri("external_primary");
    }

    public static void disableStatusBarContrast(Window window) {
        window.setStatusBarContrastEnforced(false);
    }

    public static void saveStyleableAttributesFirst(
            CoordinatorLayout view,
            Context ctx,
            int[] attrs,
            AttributeSet attrSet,
            TypedArray typedArray,
            int defStyle) {
        // The two save methods differ only in which default is passed. This one sends defStyle
        // with resource 0; the other sends attribute 0 with defStyleRes.
        view.saveAttributeDataForStyleable(ctx, attrs, attrSet, typedArray, defStyle, 0);
    }

    public static void saveStyleableAttributesLast(
            CoordinatorLayout view,
            Context ctx,
            int[] attrs,
            AttributeSet attrSet,
            TypedArray typedArray,
            int defStyleRes) {
        view.saveAttributeDataForStyleable(ctx, attrs, attrSet, typedArray, 0, defStyleRes);
    }

    public static void startDownloadForeground(
            DownloadService service,
            Notification notification) {
        int type = 1;

        // startForeground rejects a notification ID of zero. This method uses the same fixed ID on
        // every call.
        service.startForeground(4263, notification, type);
    }
}

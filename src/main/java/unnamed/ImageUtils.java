/*
 * Static helpers used by image loading. They read a MIME type from the extension of a URL or path.
 * They attach one shared listener to each ImageView, kept in a view tag, and recognise file URIs
 * that point into android_asset. They also turn a size dimension into pixels and close resources
 * while discarding checked exceptions.
 */
package unnamed;

import android.graphics.Bitmap;
import android.net.Uri;
import android.webkit.MimeTypeMap;
import android.widget.ImageView;

import com.shell.guard.R;

import java.io.Closeable;

import okhttp3.Headers;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public abstract class ImageUtils {

    public static final Bitmap.Config[] SUPPORTED_CONFIGS = {Bitmap.Config.ARGB_8888, Bitmap.Config.RGBA_F16};
    public static final Bitmap.Config HARDWARE_CONFIG = Bitmap.Config.HARDWARE;
    public static final Headers EMPTY_HEADERS = new Headers.Builder().build();

    public static final String getMimeType(MimeTypeMap mimeTypeMap, String str) {
        if (str != null && !StringsKt.isBlank(str)) {
            // Strip fragment and query before taking the file extension
            String withoutQuery = StringsKt.substringBefore(StringsKt.substringBefore(str, '#', str), '?', StringsKt.substringBefore(str, '#', str));
            return mimeTypeMap.getMimeTypeFromExtension(
                    StringsKt.substringAfterLast(StringsKt.substringAfterLast(withoutQuery, '/', withoutQuery), '.', ""));
        }
        // Null or blank input returns null without querying the map.
        return null;
    }

    public static final ImageViewAttachListener getRequestManager(ImageView imageView) {
        // The fast path reads the tag without locking. The synchronized block reads it again, so
        // two threads racing here install at most one listener per view.
        Object tag = imageView.getTag(R.id.coil_request_manager);
        ImageViewAttachListener imageViewAttachListener = tag instanceof ImageViewAttachListener ? (ImageViewAttachListener) tag : null;
        if (imageViewAttachListener != null) {
            return imageViewAttachListener;
        }
        ImageViewAttachListener manager = null;
        synchronized (imageView) {
            Object currentTag = imageView.getTag(R.id.coil_request_manager);
            if (currentTag instanceof ImageViewAttachListener) {
                manager = (ImageViewAttachListener) currentTag;
            }
            if (manager == null) {
                manager = new ImageViewAttachListener(imageView);
                imageView.addOnAttachStateChangeListener(manager);
                imageView.setTag(R.id.coil_request_manager, manager);
            }
        }
        return manager;
    }

    public static final boolean isAndroidAssetUri(Uri uri) {
        // The && stops non-file URIs before the path is read. For a file URI with no path
        // segments, CollectionsKt.first throws NoSuchElementException.
        return Intrinsics.areEqual(uri.getScheme(), "file") && Intrinsics.areEqual(CollectionsKt.first(uri.getPathSegments()), "android_asset");
    }

    public static final int resolveDimension(coil.size.Dimension closeableUtils, coil.size.Scale fillType) {
        if (closeableUtils instanceof coil.size.Dimension.Pixels) {
            return ((coil.size.Dimension.Pixels) closeableUtils).px;
        }
        // For non-pixel dimensions the scale's ordinal picks the result: ordinal 0 gives
        // Integer.MIN_VALUE, ordinal 1 gives Integer.MAX_VALUE, and any other ordinal throws
        // AppException.
        int ordinal = fillType.ordinal();
        if (ordinal != 0) {
            if (ordinal != 1) {
                throw new AppException();
            }
            return Integer.MAX_VALUE;
        }
        return Integer.MIN_VALUE;
    }

    public static final void closeQuietly(Closeable closeable) {
        try {
            // Runtime exceptions from close are rethrown; only checked exceptions such as
            // IOException are discarded.
            closeable.close();
        } catch (RuntimeException e) {
            throw e;
        } catch (Exception unused) {
        }
    }
}

/*
 * Static helpers for Compose vector paths, hash folding, string joining, logging and releasing
 * resources. Each path helper appends a fixed run of PathBuilder commands. Some create a new
 * builder and return it open. Others close the subpath and return the builder's node list. The
 * hash helpers each compute (element hash + running hash) * multiplier, so chained calls fold
 * fields in call order. releaseResource picks a release call by the argument's runtime type.
 */
package unnamed;

import android.content.res.TypedArray;
import android.media.MediaDrm;
import android.media.MediaMetadataRetriever;
import android.util.Log;
import android.view.View;

import androidx.compose.ui.graphics.vector.PathBuilder;
import androidx.compose.ui.text.TextStyle;

import com.anythink.core.common.inner.ui.thirdparty.ThirdPartyBannerATView;
import com.kwad.components.ad.splashscreen.monitor.SplashMonitorInfo;

import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.ForkJoinPool;
import java.util.concurrent.TimeUnit;

import org.json.JSONObject;

public abstract class AppUtils {
    /**
     * Starts a new subpath and draws an L shape: from (x, y) to (x, toY), then across to (toX,
     * toY). For example, 2, 3, 10, 8 visits (2,3), (2,10) and (8,10), and the subpath is left
     * open.
     */
    public static void appendMoveVerticalHorizontal(PathBuilder pathBuilder, float x, float y, float toY, float toX) {
        pathBuilder.moveTo(x, y);
        pathBuilder.verticalLineTo(toY);
        pathBuilder.horizontalLineTo(toX);
    }

    /**
     * Ends the current subpath with an absolute horizontal segment and closes it back to its last
     * moveTo point. It then opens a second subpath at (x, y) and runs dy vertically, so (x, y +
     * dy) becomes the current point.
     */
    public static void appendHorizontalCloseMoveVertical(PathBuilder pathBuilder, float toX, float x, float y, float dy) {
        pathBuilder.horizontalLineTo(toX);
        pathBuilder.close();
        pathBuilder.moveTo(x, y);
        pathBuilder.verticalLineToRelative(dy);
    }

    /**
     * Same close-then-move sequence as appendHorizontalCloseMoveVertical, but the new subpath's
     * first segment runs dx along x.
     */
    public static void appendHorizontalCloseMoveRelative(PathBuilder pathBuilder, float toX, float x, float y, float dx) {
        pathBuilder.horizontalLineTo(toX);
        pathBuilder.close();
        pathBuilder.moveTo(x, y);
        pathBuilder.horizontalLineToRelative(dx);
    }

    /**
     * Close comes first, so this ends whatever subpath the builder already holds before moving to
     * (x, y).
     */
    public static void appendCloseMoveHorizontalVertical(PathBuilder pathBuilder, float x, float y, float toX, float toY) {
        pathBuilder.close();
        pathBuilder.moveTo(x, y);
        pathBuilder.horizontalLineTo(toX);
        pathBuilder.verticalLineTo(toY);
    }

    /**
     * Folds one field into a running hash in wrapping int arithmetic. With hash 17, multiplier 31
     * and "a" (hash 97), the result is (97 + 17) * 31 = 3534. A null value throws
     * NullPointerException; combineHash accepts null.
     */
    public static int hashString(int hash, int multiplier, String value) {
        return (value.hashCode() + hash) * multiplier;
    }

    /**
     * Boolean.hashCode adds 1231 for true and 1237 for false before the multiply.
     */
    public static int hashBoolean(int hash, int multiplier, boolean value) {
        return (Boolean.hashCode(value) + hash) * multiplier;
    }

    public static int hashTextStyle(TextStyle textStyle, int hash, int multiplier) {
        return (textStyle.hashCode() + hash) * multiplier;
    }

    /**
     * The fallback string is parsed before the lookup, so a non-numeric fallback throws
     * NumberFormatException even when the key exists. With fallback "5" and no such key, the
     * result is 5.
     */
    public static int optIntFromString(String fallback, JSONObject json, String key) {
        return json.optInt(key, new Integer(fallback).intValue());
    }

    /**
     * Returns null when no view in the banner's tree carries the looked-up id.
     */
    public static View findViewByName(ThirdPartyBannerATView view, String name, String type) {
        return view.findViewById(com.anythink.core.common.v.p.a(view.getContext(), name, type));
    }

    /**
     * Returns the builder unclosed, so callers can append more segments before taking its nodes.
     */
    public static PathBuilder createMoveLineVertical(float x, float y, float lineX, float lineY, float toY) {
        PathBuilder pathBuilder = new PathBuilder();
        pathBuilder.moveTo(x, y);
        pathBuilder.lineTo(lineX, lineY);
        pathBuilder.verticalLineTo(toY);
        return pathBuilder;
    }

    public static com.anythink.core.e.b resolveWithCurrentConfig(com.anythink.core.e.d source) {
        return source.b(com.anythink.core.common.d.s.b().p());
    }

    public static SplashMonitorInfo createSplashMonitorInfo(int status) {
        return new SplashMonitorInfo().setStatus(status);
    }

    /**
     * Appends into the caller's builder, which keeps the new text, and returns everything the
     * builder now holds. A builder holding "ab", with text "c" and char 'd', yields "abcd".
     */
    public static String appendStringAndChar(char c, String text, StringBuilder sb) {
        sb.append(text);
        sb.append(c);
        return sb.toString();
    }

    /**
     * Adds no separator of its own between parts: prefix "w=", 3, "x" and 4 give "w=3x4".
     */
    public static String buildMixedString(int value, int otherValue, String prefix, String separator) {
        return new StringBuilder(prefix).append(value).append(separator).append(otherValue).toString();
    }

    public static String concatStrings(String prefix, String suffix) {
        return new StringBuilder(prefix).append(suffix).toString();
    }

    /**
     * Returns the builder itself rather than a String, so further parts can be appended.
     */
    public static StringBuilder startStringBuilder(int value, String prefix, String suffix) {
        return new StringBuilder(prefix).append(value).append(suffix);
    }

    /**
     * getNodes returns every node the builder has collected, including those added before this
     * call, not only the three appended here.
     */
    public static List buildRelativeTriangleNodes(PathBuilder pathBuilder, float dx, float lineDx, float lineDy) {
        pathBuilder.horizontalLineToRelative(dx);
        pathBuilder.lineToRelative(lineDx, lineDy);
        pathBuilder.close();
        return pathBuilder.getNodes();
    }

    /**
     * The vertical step keeps the current x, and the horizontal step keeps y from the lineTo
     * target, before closing back to the subpath start.
     */
    public static List buildClosedPathNodes(PathBuilder pathBuilder, float toY, float x, float y, float toX) {
        pathBuilder.verticalLineTo(toY);
        pathBuilder.lineTo(x, y);
        pathBuilder.horizontalLineTo(toX);
        pathBuilder.close();
        return pathBuilder.getNodes();
    }

    public static void appendRelativeHorizontalVertical(PathBuilder pathBuilder, float dx, float dy, float toX) {
        pathBuilder.horizontalLineToRelative(dx);
        pathBuilder.verticalLineToRelative(dy);
        pathBuilder.horizontalLineTo(toX);
        pathBuilder.close();
    }

    public static void appendLineRelativeClosed(PathBuilder pathBuilder, float x, float y, float dy, float dx) {
        pathBuilder.lineTo(x, y);
        pathBuilder.verticalLineToRelative(dy);
        pathBuilder.horizontalLineToRelative(dx);
        pathBuilder.close();
    }

    /**
     * A non-null argument is released through its own close(), and any exception from close()
     * propagates to the caller. A null argument matches none of the type checks and ends in
     * IllegalArgumentException.
     */
    public static void releaseResource(AutoCloseable autoCloseable) throws Exception {
        if (autoCloseable instanceof AutoCloseable) {
            autoCloseable.close();
            return;
        }
        if (autoCloseable instanceof ExecutorService) {
            ExecutorService executorService = (ExecutorService) autoCloseable;
            if (executorService != ForkJoinPool.commonPool() && !executorService.isTerminated()) {
                executorService.shutdown();
                boolean terminated = false;
                boolean interrupted = false;
                do {
                    try {
                        terminated = executorService.awaitTermination(1L, TimeUnit.DAYS);
                    } catch (InterruptedException e) {
                        if (!interrupted) {
                            executorService.shutdownNow();
                            interrupted = true;
                        }
                    }
                } while (!terminated);
                if (interrupted) {
                    Thread.currentThread().interrupt();
                }
            }
        } else {
            if (autoCloseable instanceof TypedArray) {
                ((TypedArray) autoCloseable).recycle();
                return;
            }
            if (autoCloseable instanceof MediaMetadataRetriever) {
                ((MediaMetadataRetriever) autoCloseable).release();
                return;
            }
            if (!(autoCloseable instanceof MediaDrm)) {
                throw new IllegalArgumentException();
            }
            ((MediaDrm) autoCloseable).release();
        }
    }

    /**
     * The message is joined directly to the throwable's toString() with no separator; a null
     * throwable is appended as "null".
     */
    public static void logError(String message, String tag, Throwable error) {
        Log.e(tag, new StringBuilder(message).append(error).toString());
    }

    /**
     * Returns the builder open after reaching (x + dx, toY).
     */
    public static PathBuilder createMoveRelativeVertical(float x, float y, float dy, float dx, float toY) {
        PathBuilder pathBuilder = new PathBuilder();
        pathBuilder.moveTo(x, y);
        pathBuilder.verticalLineToRelative(dy);
        pathBuilder.horizontalLineToRelative(dx);
        pathBuilder.verticalLineTo(toY);
        return pathBuilder;
    }

    /**
     * toX and toY are absolute, while dy and dx are offsets from the point reached just before
     * each of them.
     */
    public static List buildStepPathNodes(PathBuilder pathBuilder, float toX, float dy, float dx, float toY) {
        pathBuilder.horizontalLineTo(toX);
        pathBuilder.verticalLineToRelative(dy);
        pathBuilder.horizontalLineToRelative(dx);
        pathBuilder.verticalLineTo(toY);
        pathBuilder.close();
        return pathBuilder.getNodes();
    }

    public static void appendHorizontalVerticalClosed(PathBuilder pathBuilder, float toX, float toY, float endX) {
        pathBuilder.horizontalLineTo(toX);
        pathBuilder.verticalLineTo(toY);
        pathBuilder.horizontalLineTo(endX);
        pathBuilder.close();
    }

    public static void appendRelativeVerticalCloseMove(PathBuilder pathBuilder, float dy, float x, float y, float nextDy) {
        pathBuilder.verticalLineToRelative(dy);
        pathBuilder.close();
        pathBuilder.moveTo(x, y);
        pathBuilder.verticalLineToRelative(nextDy);
    }

    public static PathBuilder createMoveRelativeVerticalHorizontal(float x, float y, float dy, float toX, float toY) {
        PathBuilder pathBuilder = new PathBuilder();
        pathBuilder.moveTo(x, y);
        pathBuilder.verticalLineToRelative(dy);
        pathBuilder.horizontalLineTo(toX);
        pathBuilder.verticalLineTo(toY);
        return pathBuilder;
    }

    /**
     * endY is absolute, while dx is relative to the point reached at toY.
     */
    public static void appendVerticalHorizontalVerticalClosed(PathBuilder pathBuilder, float toY, float dx, float endY) {
        pathBuilder.verticalLineTo(toY);
        pathBuilder.horizontalLineToRelative(dx);
        pathBuilder.verticalLineTo(endY);
        pathBuilder.close();
    }

    /**
     * Relative counterpart of appendCloseMoveHorizontal: both horizontal runs are offsets, the
     * first from the current point and the second from (x, y).
     */
    public static void appendRelativeCloseMoveHorizontal(PathBuilder pathBuilder, float dx, float x, float y, float nextDx) {
        pathBuilder.horizontalLineToRelative(dx);
        pathBuilder.close();
        pathBuilder.moveTo(x, y);
        pathBuilder.horizontalLineToRelative(nextDx);
    }

    public static void appendCloseMoveHorizontal(PathBuilder pathBuilder, float toX, float x, float y, float endX) {
        pathBuilder.horizontalLineTo(toX);
        pathBuilder.close();
        pathBuilder.moveTo(x, y);
        pathBuilder.horizontalLineTo(endX);
    }

    /**
     * Same step for any value, null-safe: (Objects.hashCode(value) + hash) * multiplier. A boxed
     * Boolean, Integer, Long or Float hashes as its primitive does; a null value counts as 0.
     */
    public static int combineHash(int hash, int multiplier, Object value) {
        return (java.util.Objects.hashCode(value) + hash) * multiplier;
    }
}

/*
 * Static helpers that append fixed runs of Compose PathBuilder commands, plus a few
 * string-building and logging shortcuts. Commands named Relative are offsets from the current
 * point, and the others are absolute coordinates. The build methods create a new builder starting
 * with moveTo, the void methods append to a caller's builder in the order shown, and the methods
 * returning a List close the path and return getNodes. That list holds every node added to the
 * builder so far, not only the ones added by that helper.
 */
package unnamed;

import android.util.Log;

import androidx.compose.runtime.snapshots.SnapshotStateMapKt;
import androidx.compose.ui.graphics.vector.PathBuilder;
import androidx.fragment.app.Fragment;

import java.util.List;

public abstract class VectorPathHelpers2 {
    /**
     * The last two arguments are the dx and dy of the final relative line. Example from (10,10)
     * with 4, 2, 1, 1: (14,10), then (14,12), then (15,13).
     */
    public static void addHorizontalVerticalRelativeLine(PathBuilder builder, float hx, float vx, float vy, float nodeX) {
        builder.horizontalLineToRelative(hx);
        builder.verticalLineToRelative(vx);
        builder.lineToRelative(vy, nodeX);
    }

    /**
     * Only the middle line is absolute; the two vertical lines are offsets in y.
     */
    public static void addVerticalLineToVertical(PathBuilder builder, float vy, float lx, float ly, float vx) {
        builder.verticalLineToRelative(vy);
        builder.lineTo(lx, ly);
        builder.verticalLineToRelative(vx);
    }

    public static void addRelativeLineVerticalHorizontal(PathBuilder builder, float lx, float ly, float vx, float nodeX) {
        builder.lineToRelative(lx, ly);
        builder.verticalLineToRelative(vx);
        builder.horizontalLineTo(nodeX);
    }

    /**
     * Two relative moves, then absolute x = vy and absolute y = node. Example from (0,0) with 5,
     * 5, 2, 8: (5,0), (5,5), (2,5), (2,8).
     */
    public static void addRectilinearSegment(PathBuilder builder, float hx, float vx, float vy, float node) {
        builder.horizontalLineToRelative(hx);
        builder.verticalLineToRelative(vx);
        builder.horizontalLineTo(vy);
        builder.verticalLineTo(node);
    }

    /**
     * Builds no path: it calls SnapshotStateMapKt.unsupported and, if that returns, hands back a
     * new AppException.
     */
    public static AppException createPlaceholderPath() {
        SnapshotStateMapKt.unsupported();
        return new AppException();
    }

    /**
     * The returned builder is left open so the caller can keep adding commands.
     */
    public static PathBuilder buildHorizontalVerticalPath(float m, float m2, float hx, float vx) {
        PathBuilder builder = new PathBuilder();
        builder.moveTo(m, m2);
        builder.horizontalLineToRelative(hx);
        builder.verticalLineToRelative(vx);
        return builder;
    }

    public static PathBuilder buildVerticalLinePath(float m, float m2, float vx, float lx, float ly) {
        PathBuilder builder = new PathBuilder();
        builder.moveTo(m, m2);
        builder.verticalLineTo(vx);
        builder.lineToRelative(lx, ly);
        return builder;
    }

    /**
     * Appends the int, then the message, and returns the builder's whole text;
     * AdInterstitialConfig.toString uses it to finish with the cooldown and ")".
     */
    public static String appendIntAndString(int code, StringBuilder builder, String message) {
        builder.append(code);
        builder.append(message);
        return builder.toString();
    }

    public static String concatWithFragment(String prefix, Fragment fragment, String suffix) {
        return new StringBuilder(prefix).append(fragment).append(suffix).toString();
    }

    public static String concatFourStrings(String tag, String format, String arg, String suffix) {
        return new StringBuilder(tag).append(format).append(arg).append(suffix).toString();
    }

    /**
     * Appends the current wall-clock time in milliseconds, then the message.
     */
    public static String appendTimestamp(StringBuilder builder, String message) {
        builder.append(System.currentTimeMillis());
        builder.append(message);
        return builder.toString();
    }

    public static String appendThreeStrings(StringBuilder builder, String tag, String format, String arg) {
        builder.append(tag);
        builder.append(format);
        builder.append(arg);
        return builder.toString();
    }

    /**
     * Adds an absolute vertical line, an absolute horizontal line and a close.
     */
    public static List buildClosedPathNodes(PathBuilder builder, float vy, float h) {
        builder.verticalLineTo(vy);
        builder.horizontalLineTo(h);
        builder.close();
        return builder.getNodes();
    }

    public static List buildClosedLinePathNodes(PathBuilder builder, float lx, float ly, float vx) {
        builder.lineTo(lx, ly);
        builder.verticalLineToRelative(vx);
        builder.close();
        return builder.getNodes();
    }

    public static void closeLinePath(PathBuilder builder, float lx, float ly, float vx) {
        builder.lineTo(lx, ly);
        builder.verticalLineToRelative(vx);
        builder.close();
    }

    /**
     * Two relative lines followed by two absolute ones, leaving the path open.
     */
    public static void addRectilinearLoop(PathBuilder builder, float vx, float hx, float vy, float nodeX) {
        builder.verticalLineToRelative(vx);
        builder.horizontalLineToRelative(hx);
        builder.verticalLineTo(vy);
        builder.horizontalLineTo(nodeX);
    }

    /**
     * Logs the message and the exception's toString joined with no separator; note that the tag is
     * the last parameter.
     */
    public static void logError(String message, Exception exception, String tag) {
        Log.e(tag, new StringBuilder(message).append(exception).toString());
    }

    public static PathBuilder buildAbsoluteHvPath(float m, float m2, float hx, float vx) {
        PathBuilder builder = new PathBuilder();
        builder.moveTo(m, m2);
        builder.horizontalLineTo(hx);
        builder.verticalLineTo(vx);
        return builder;
    }

    /**
     * Despite their names, vx and hx are the relative horizontal and vertical offsets, and vy is
     * the absolute x of the last line.
     */
    public static PathBuilder buildRectilinearPath(float m, float m2, float vx, float hx, float vy) {
        PathBuilder builder = new PathBuilder();
        builder.moveTo(m, m2);
        builder.horizontalLineToRelative(vx);
        builder.verticalLineToRelative(hx);
        builder.horizontalLineTo(vy);
        return builder;
    }

    public static List buildVerticalLineClosedNodes(PathBuilder builder, float vx, float lx, float ly) {
        builder.verticalLineToRelative(vx);
        builder.lineTo(lx, ly);
        builder.close();
        return builder.getNodes();
    }

    /**
     * The moveTo after close starts a new subpath at (mx, my).
     */
    public static void closeAndMoveTo(PathBuilder builder, float vy, float mx, float my) {
        builder.verticalLineTo(vy);
        builder.close();
        builder.moveTo(mx, my);
    }

    public static void addRelativeHvLineTo(PathBuilder builder, float hx, float vx, float lx, float ly) {
        builder.horizontalLineToRelative(hx);
        builder.verticalLineToRelative(vx);
        builder.lineTo(lx, ly);
    }

    public static List buildClosedRectilinearNodes(PathBuilder builder, float vx, float hx, float vy) {
        builder.verticalLineToRelative(vx);
        builder.horizontalLineToRelative(hx);
        builder.verticalLineTo(vy);
        builder.close();
        return builder.getNodes();
    }

    /**
     * Closes the current subpath first, then starts a new one with a relative vertical line.
     */
    public static void closeMoveAndVertical(PathBuilder builder, float mx, float my, float vx) {
        builder.close();
        builder.moveTo(mx, my);
        builder.verticalLineToRelative(vx);
    }

    /**
     * Finishes one subpath with a vertical offset and close, then opens the next with a move and a
     * relative horizontal line.
     */
    public static void closeAndMoveHorizontal(PathBuilder builder, float vx, float mx, float my, float hx) {
        builder.verticalLineToRelative(vx);
        builder.close();
        builder.moveTo(mx, my);
        builder.horizontalLineToRelative(hx);
    }

    public static void addVerticalHorizontalVerticalLine(PathBuilder builder, float vx, float hx, float vy) {
        builder.verticalLineToRelative(vx);
        builder.horizontalLineToRelative(hx);
        builder.verticalLineTo(vy);
    }

    /**
     * Two relative vertical lines on either side of an absolute line, then a close.
     */
    public static void addClosedVerticalLineTo(PathBuilder builder, float vx, float lx, float ly, float vy) {
        builder.verticalLineToRelative(vx);
        builder.lineTo(lx, ly);
        builder.verticalLineToRelative(vy);
        builder.close();
    }

    public static void addVerticalHorizontalAbsolute(PathBuilder builder, float vx, float hx, float vy) {
        builder.verticalLineToRelative(vx);
        builder.horizontalLineTo(hx);
        builder.verticalLineTo(vy);
    }

    /**
     * The first line is absolute and the second is relative to where the first ends.
     */
    public static void addClosedLineRelative(PathBuilder builder, float lx, float ly, float vx, float vy) {
        builder.lineTo(lx, ly);
        builder.lineToRelative(vx, vy);
        builder.close();
    }

    /**
     * The close draws a line back to the subpath's starting point.
     */
    public static void addClosedHorizontalLineTo(PathBuilder builder, float hx, float lx, float ly) {
        builder.horizontalLineToRelative(hx);
        builder.lineTo(lx, ly);
        builder.close();
    }
}

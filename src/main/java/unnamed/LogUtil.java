/*
 * Static helpers grouped by purpose. Path helpers append fixed sequences of move, line and close
 * commands to a Compose `PathBuilder`. String helpers join ints, longs, objects and strings with a
 * `StringBuilder`. Hash helpers add a value's hash to a running hash and multiply. Log helpers
 * build a message from pieces and write it under a tag given as the last parameter. A few helpers
 * emit a spacer or record an inspector property and return a value for the caller to continue
 * with.
 */
package unnamed;

import android.util.Log;

import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Color;
import androidx.compose.ui.graphics.drawscope.DrawContext;
import androidx.compose.ui.graphics.vector.PathBuilder;
import androidx.compose.ui.platform.InspectorInfo;
import androidx.compose.ui.platform.ValueElementSequence;

import java.util.List;

public abstract class LogUtil {

    /**
     * Draws a step from the current point: an absolute vertical move to y, then relative dx and
     * dy, then an absolute horizontal move to x. From (0,0) with y=10, dx=5, dy=3 and x=2, the
     * points are (0,10), (5,10), (5,13) and (2,13).
     */
    public static void addVerticalStepPath(PathBuilder pathBuilder, float y, float dx,
            float dy, float x) {
        pathBuilder.verticalLineTo(y);
        pathBuilder.horizontalLineToRelative(dx);
        pathBuilder.verticalLineToRelative(dy);
        pathBuilder.horizontalLineTo(x);
    }

    /**
     * Lines to (x,y), drops vertically to y2, runs horizontally to x2, then closes back to the
     * subpath's start.
     */
    public static void addClosedLinePath(PathBuilder pathBuilder, float x, float y,
            float y2, float x2) {
        pathBuilder.lineTo(x, y);
        pathBuilder.verticalLineTo(y2);
        pathBuilder.horizontalLineTo(x2);
        pathBuilder.close();
    }

    /**
     * Moves right by dx, then by dy, then by (dx2,dy2) relative to that point, before closing. All
     * offsets are relative to the previous point.
     */
    public static void addRelativeLineClosed(PathBuilder pathBuilder, float dx, float dy,
            float dx2, float dy2) {
        pathBuilder.horizontalLineToRelative(dx);
        pathBuilder.verticalLineToRelative(dy);
        pathBuilder.lineToRelative(dx2, dy2);
        pathBuilder.close();
    }

    /**
     * Like `addRelativeLineClosed`, except the last segment goes to the absolute point (x,y).
     */
    public static void addRelativeClosedLine(PathBuilder pathBuilder, float dx, float dy, float x,
            float y) {
        pathBuilder.horizontalLineToRelative(dx);
        pathBuilder.verticalLineToRelative(dy);
        pathBuilder.lineTo(x, y);
        pathBuilder.close();
    }

    /**
     * The path is left open so the caller can keep adding segments.
     */
    public static void addRelativeLineHorizontal(PathBuilder pathBuilder, float dx, float dy,
            float x, float dy2) {
        pathBuilder.lineToRelative(dx, dy);
        pathBuilder.horizontalLineTo(x);
        pathBuilder.verticalLineToRelative(dy2);
    }

    /**
     * Mixes relative vertical runs around one diagonal. Every step is relative, so the shape moves
     * with the current point.
     */
    public static void addRelativeVerticalZigzag(PathBuilder pathBuilder, float dy,
            float dx, float dy2, float dy3) {
        pathBuilder.verticalLineToRelative(dy);
        pathBuilder.lineToRelative(dx, dy2);
        pathBuilder.verticalLineToRelative(dy3);
    }

    /**
     * Starts a new path at (x,y) with one vertical segment to y2, and returns the builder for the
     * caller to continue.
     */
    public static PathBuilder createMoveVerticalPath(float x, float y, float y2) {
        PathBuilder pathBuilder = new PathBuilder();
        pathBuilder.moveTo(x, y);
        pathBuilder.verticalLineTo(y2);
        return pathBuilder;
    }

    /**
     * Starts a new path and goes down to y2, across to x2, then down by dy relative. From (1,1)
     * with y2=4, x2=6 and dy=2, the end point is (6,6).
     */
    public static PathBuilder createStepPath(float x, float y, float y2, float x2, float dy) {
        PathBuilder pathBuilder = new PathBuilder();
        pathBuilder.moveTo(x, y);
        pathBuilder.verticalLineTo(y2);
        pathBuilder.horizontalLineTo(x2);
        pathBuilder.verticalLineToRelative(dy);
        return pathBuilder;
    }

    /**
     * `moveTo` starts a new subpath, so earlier segments are not joined to this one.
     */
    public static void addMoveHorizontalVertical(PathBuilder pathBuilder, float x,
            float y, float dx, float y2) {
        pathBuilder.moveTo(x, y);
        pathBuilder.horizontalLineToRelative(dx);
        pathBuilder.verticalLineTo(y2);
    }

    /**
     * Finishes the current subpath with a horizontal run, closes it, then moves to (x,y) to begin
     * the next one.
     */
    public static void closeAndMove(PathBuilder pathBuilder, float dx, float x, float y) {
        pathBuilder.horizontalLineToRelative(dx);
        pathBuilder.close();
        pathBuilder.moveTo(x, y);
    }

    /**
     * Closes the path, then returns the builder's accumulated node list. Nodes appended earlier
     * are included.
     */
    public static List buildHorizontalNodes(PathBuilder pathBuilder, float dx, float dy, float x,
            float y) {
        pathBuilder.horizontalLineToRelative(dx);
        pathBuilder.verticalLineToRelative(dy);
        pathBuilder.horizontalLineTo(x);
        pathBuilder.verticalLineTo(y);
        pathBuilder.close();
        return pathBuilder.getNodes();
    }

    /**
     * Same as `buildHorizontalNodes`, except the second horizontal run is relative.
     */
    public static List buildClosedNodes(PathBuilder pathBuilder, float dx, float dy, float dx2,
            float y) {
        pathBuilder.horizontalLineToRelative(dx);
        pathBuilder.verticalLineToRelative(dy);
        pathBuilder.horizontalLineToRelative(dx2);
        pathBuilder.verticalLineTo(y);
        pathBuilder.close();
        return pathBuilder.getNodes();
    }

    /**
     * Ends with relative vertical and horizontal runs before closing and returning all nodes.
     */
    public static List buildLineNodes(PathBuilder pathBuilder, float x, float y, float dy,
            float dx) {
        pathBuilder.lineTo(x, y);
        pathBuilder.verticalLineToRelative(dy);
        pathBuilder.horizontalLineToRelative(dx);
        pathBuilder.close();
        return pathBuilder.getNodes();
    }

    /**
     * Returns the builder rather than a string, so callers can append more before calling
     * `toString`.
     */
    public static StringBuilder newBuilderWithValues(int first, int second, String prefix, String middle,
            String suffix) {
        StringBuilder stringBuilder = new StringBuilder(prefix);
        stringBuilder.append(first);
        stringBuilder.append(middle);
        stringBuilder.append(second);
        stringBuilder.append(suffix);
        return stringBuilder;
    }

    /**
     * Gives prefix, first, middle, second, suffix in that order. For example, (3, 4, "w=", ", h=",
     * ")") gives "w=3, h=4)".
     */
    public static String concatFormatted(int first, int second, String prefix, String middle, String suffix) {
        StringBuilder stringBuilder = new StringBuilder(prefix);
        stringBuilder.append(first);
        stringBuilder.append(middle);
        stringBuilder.append(second);
        stringBuilder.append(suffix);
        return stringBuilder.toString();
    }

    public static String concatFiveStrings(String first, String second, String third, String fourth,
            String fifth) {
        StringBuilder stringBuilder = new StringBuilder(first);
        stringBuilder.append(second);
        stringBuilder.append(third);
        stringBuilder.append(fourth);
        stringBuilder.append(fifth);
        return stringBuilder.toString();
    }

    /**
     * The returned string is the whole builder's contents, not just the two pieces appended here.
     */
    public static String appendObjectAndChar(StringBuilder stringBuilder, Object value, char c) {
        stringBuilder.append(value);
        stringBuilder.append(c);
        return stringBuilder.toString();
    }

    /**
     * Emits a spacer whose height comes from `LogUtilHelpers.heightDp`, then returns the state's
     * current value so a caller can use it in one expression.
     */
    public static Object spacerWithState(float height, Modifier.Companion companion, Composer composer, int changed,
            MutableState mutableState) {
        SpacerKt.Spacer(LogUtilHelpers.heightDp(companion, height), composer, changed);
        return mutableState.getValue();
    }

    public static String appendTwoStrings(StringBuilder stringBuilder, String first, String second) {
        stringBuilder.append(first);
        stringBuilder.append(second);
        return stringBuilder.toString();
    }

    /**
     * Hash step (hash + hash(value)) * multiplier. For example, hash=1, multiplier=31 and value=5
     * give (1+5)*31 = 186, since `Long.hashCode(5)` is 5.
     */
    public static int combineLongHash(int hash, int multiplier, long value) {
        return (Long.hashCode(value) + hash) * multiplier;
    }

    /**
     * `Integer.hashCode` returns the int itself, so this is (value + hash) * multiplier.
     */
    public static int combineIntHash(int value, int hash, int multiplier) {
        return (Integer.hashCode(value) + hash) * multiplier;
    }

    /**
     * Records the dp under the given name, but returns the properties of `inspectorInfo`, not the
     * sequence it wrote to.
     */
    public static ValueElementSequence addDpInspectorProperty(float dp, ValueElementSequence valueElementSequence,
            String name, InspectorInfo inspectorInfo) {
        valueElementSequence.set(name, LogUtilHelpers.boxDp(dp));
        return inspectorInfo.getProperties();
    }

    public static String concatIntString(int value, String suffix) {
        return value + suffix;
    }

    public static String concatLongString(long value, String prefix) {
        StringBuilder stringBuilder = new StringBuilder(prefix);
        stringBuilder.append(value);
        return stringBuilder.toString();
    }

    /**
     * The tag is the last argument, and the message is prefix followed by message.
     */
    public static void logWarning(String prefix, String message, String tag) {
        Log.w(tag, new StringBuilder(prefix).append(message).toString());
    }

    public static void logWarningConcat(String first, String second, String third, String fourth,
            String tag) {
        Log.w(tag, new StringBuilder(first).append(second).append(third).append(fourth).toString());
    }

    /**
     * The color's text form comes before the suffix.
     */
    public static void appendColorString(StringBuilder stringBuilder, String suffix, long color) {
        stringBuilder.append((Object) LogUtilHelpers.colorString(color));
        stringBuilder.append(suffix);
    }

    /**
     * Restores the canvas before resetting the draw size; the size is set on the draw context, not
     * the canvas.
     */
    public static void restoreCanvasWithSize(DrawContext drawContext, long size) {
        drawContext.getCanvas().restore();
        LogUtilHelpers.setSize(drawContext, size);
    }

    /**
     * Same step as `combineIntHash`, using the dp's hash from `LogUtilHelpers`.
     */
    public static int combineDpHash(float dp, int hash, int multiplier) {
        return (LogUtilHelpers.dpHash(dp) + hash) * multiplier;
    }

    /**
     * Same step, using the color's hash from `LogUtilHelpers`.
     */
    public static int combineColorHash(int hash, int multiplier, long color) {
        return (LogUtilHelpers.colorHash(color) + hash) * multiplier;
    }

    /**
     * Same steps as spacerWithState, under the names its callers use.
     */
    public static Object rememberTextState(float height, Modifier.Companion companion, Composer composer, int changed,
            MutableState mutableState) {
        return spacerWithState(height, companion, composer, changed, mutableState);
    }

    /**
     * Another entry point with the same steps and return value as `spacerWithState`.
     */
    public static Object withSpacing(float height, Modifier.Companion companion, Composer composer, int changed,
            MutableState mutableState) {
        return spacerWithState(height, companion, composer, changed, mutableState);
    }

    /**
     * Prefix then value, as concatLongString.
     */
    public static String prefixed(long value, String prefix) {
        return concatLongString(value, prefix);
    }

    /**
     * Log helpers like logWarning: the message is prefix then message; the tag is the last parameter.
     */
    public static void logFailure(String prefix, String message, String tag) {
        Log.w(tag, new StringBuilder(prefix).append(message).toString());
    }

    public static void logJoined(String prefix, String message, String tag) {
        Log.w(tag, new StringBuilder(prefix).append(message).toString());
    }

    public static void warn(String prefix, String message, String tag) {
        Log.w(tag, new StringBuilder(prefix).append(message).toString());
    }

    public static void warn(String first, String second, String third, String fourth, String tag) {
        Log.w(tag, new StringBuilder(first).append(second).append(third).append(fourth).toString());
    }

    /**
     * Same message layout as `logWarning`, written at error level.
     */
    public static void logError(String prefix, String message, String tag) {
        Log.e(tag, new StringBuilder(prefix).append(message).toString());
    }

    /**
     * Debug-level counterpart of `logWarning`.
     */
    public static void log(String prefix, String message, String tag) {
        Log.d(tag, new StringBuilder(prefix).append(message).toString());
    }

    /**
     * Joins four parts in order, then logs the result at debug level under the last argument as
     * tag.
     */
    public static void log(String first, String second, String third, String fourth, String tag) {
        Log.d(tag, new StringBuilder(first).append(second).append(third).append(fourth).toString());
    }

    /**
     * The value is appended through `StringBuilder.append(Object)`, so a null value prints as
     * "null".
     */
    public static void logWithValue(String prefix, Object value, String tag) {
        Log.w(tag, new StringBuilder(prefix).append(value).toString());
    }

    /**
     * Alternates strings and objects in argument order; objects go through `String.valueOf`.
     */
    public static void logFields(String first, Object second, String third, Object fourth, String tag) {
        Log.w(tag, new StringBuilder(first).append(second).append(third).append(fourth).toString());
    }
}

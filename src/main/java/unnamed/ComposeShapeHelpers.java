/*
 * Static helpers shared by Compose UI code. Most helpers append fixed runs of absolute and
 * relative line commands to a caller-owned PathBuilder, so they must follow a moveTo on that
 * builder, and the node-returning variants hand back every command the builder holds. Others
 * bracket a theme-color read in a replace group, emit width or height spacers after ending the
 * current node, or do small string, map, hash and logging chores.
 */
package unnamed;

import androidx.compose.foundation.BorderKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.foundation.shape.RoundedCornerShapeKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.graphics.vector.PathBuilder;
import androidx.compose.ui.platform.InspectorInfo;
import androidx.compose.ui.platform.ValueElementSequence;
import androidx.compose.ui.unit.Dp;
import androidx.media3.common.util.Log;

import java.util.HashMap;
import java.util.List;

import kotlin.jvm.functions.Function1;

public abstract class ComposeShapeHelpers {
    /**
     * Example: from (2,3), dx=1, dy=1 reaches (3,4); the vertical line then keeps x=3 and moves to
     * y=v before the subpath closes.
     */
    public static void appendRelLineVerticalClose(PathBuilder b, float dx, float dy, float v) {
        b.lineToRelative(dx, dy);
        b.verticalLineTo(v);
        b.close();
    }

    /**
     * The middle lineTo is absolute while both horizontal runs are relative to the current point.
     */
    public static void appendHorizontalStepClose(PathBuilder b, float dx1, float mx, float my, float dx2) {
        b.horizontalLineToRelative(dx1);
        b.lineTo(mx, my);
        b.horizontalLineToRelative(dx2);
        b.close();
    }

    /**
     * The subpath is left open, so the caller can keep appending from (x+dx, vy2).
     */
    public static void appendVerticalHorizontalVertical(PathBuilder b, float vy1, float dx, float vy2) {
        b.verticalLineTo(vy1);
        b.horizontalLineToRelative(dx);
        b.verticalLineTo(vy2);
    }

    /**
     * Example: x=1, y=1, vy=5, h=4 moves to (1,1), then to (1,6), then to (4,6).
     */
    public static void startVerticalHorizontal(PathBuilder b, float x, float y, float vy, float h) {
        b.moveTo(x, y);
        b.verticalLineToRelative(vy);
        b.horizontalLineTo(h);
    }

    /**
     * Computes (fn.hashCode() + r1) * prime with int wraparound; e.g. r1=10, prime=31 and a
     * function hash of 5 give 465.
     */
    public static int combineHashes(int r1, int prime, Function1 fn) {
        int h2 = fn.hashCode();
        return ((h2 + r1) * prime);
    }

    /**
     * The start and end calls must stay paired so the card-background read sits in its own group
     * keyed by group.
     */
    public static long readColorInGroup(Composer composer, Composer themeComposer, int group) {
        composer.startReplaceGroup(group);
        long color = ThemeColors2.getCardBackground(themeComposer);
        composer.endReplaceGroup();
        return color;
    }

    /**
     * Only reorders the arguments into roundedBorder(outer, width, color, radius).
     */
    public static Modifier borderWithRoundedCorners(float radius, Modifier outer, float width, long color) {
        return ThemeShapeHelpers.roundedBorder(outer, width, color, radius);
    }

    /**
     * Returns an open builder positioned at (x,y); the caller adds segments and closes.
     */
    public static PathBuilder startPath(float x, float y) {
        PathBuilder b = new PathBuilder();
        b.moveTo(x, y);
        return b;
    }

    /**
     * Example: x=0, y=0, dx1=4, dy=2, dx2=-4 traces (0,0), (4,0), (4,2), (0,2) and then closes.
     */
    public static PathBuilder buildStepPath(float x, float y, float dx1, float dy, float dx2) {
        PathBuilder b = new PathBuilder();
        b.moveTo(x, y);
        b.horizontalLineToRelative(dx1);
        b.verticalLineToRelative(dy);
        b.horizontalLineToRelative(dx2);
        b.close();
        return b;
    }

    /**
     * The value is written through inspector, but the result comes from inspectorInfo, so the two
     * must describe the same element.
     */
    public static ValueElementSequence inspectBooleanProperty(boolean value, ValueElementSequence inspector, String name, InspectorInfo inspectorInfo) {
        inspector.set(name, value);
        return inspectorInfo.getProperties();
    }

    public static String concatThree(String a, String b, String c) {
        StringBuilder sb = new StringBuilder(a);
        sb.append(b);
        sb.append(c);
        return sb.toString();
    }

    /**
     * Mutates the caller's builder and returns its whole content, not only the two appended
     * values.
     */
    public static String appendBooleanAndChar(StringBuilder sb, boolean prev, char separator) {
        sb.append(prev);
        sb.append(separator);
        return sb.toString();
    }

    /**
     * Unlike buildStepPath, the last horizontal line is absolute: dx2 is the target x, so x=0,
     * y=0, dx1=4, dy=2, dx2=0 gives the same rectangle.
     */
    public static List buildStepPathNodes(float x, float y, float dx1, float dy, float dx2) {
        PathBuilder b = new PathBuilder();
        b.moveTo(x, y);
        b.horizontalLineToRelative(dx1);
        b.verticalLineToRelative(dy);
        b.horizontalLineTo(dx2);
        b.close();
        return b.getNodes();
    }

    public static List closeRelativeLineNodes(PathBuilder b, float x, float y) {
        b.lineToRelative(x, y);
        b.close();
        return b.getNodes();
    }

    public static List lineHorizontalCloseNodes(PathBuilder b, float lx, float ly, float dx) {
        b.lineTo(lx, ly);
        b.horizontalLineToRelative(dx);
        b.close();
        return b.getNodes();
    }

    /**
     * endX is used as an absolute y coordinate by verticalLineTo.
     */
    public static List verticalLineCloseNodes(PathBuilder b, float dy1, float dx, float dy2, float endX) {
        b.verticalLineToRelative(dy1);
        b.lineToRelative(dx, dy2);
        b.verticalLineTo(endX);
        b.close();
        return b.getNodes();
    }

    /**
     * The node open in composer is ended before the spacer is emitted through groupComposer.
     */
    public static void addWidthSpacer(float width, int changed, Composer composer, Composer groupComposer, Modifier.Companion m) {
        composer.endNode();
        Modifier modifier = ThemeShapeHelpers.widthDp(m, width);
        SpacerKt.Spacer(modifier, groupComposer, changed);
    }

    /**
     * If key1 equals key2, the second put wins and the map keeps only val2.
     */
    public static void putTwoEntries(int val1, HashMap map, String key1, int val2, String key2) {
        map.put(key1, val1);
        map.put(key2, val2);
    }

    public static void appendLineVerticalClose(PathBuilder b, float lx, float ly, float vy) {
        b.lineTo(lx, ly);
        b.verticalLineTo(vy);
        b.close();
    }

    public static void appendHorizontalVerticalLineClose(PathBuilder b, float dx, float vy, float lx, float ly) {
        b.horizontalLineToRelative(dx);
        b.verticalLineTo(vy);
        b.lineTo(lx, ly);
        b.close();
    }

    public static void logWarning(String msg, String msg2, String tag) {
        String message = new StringBuilder(msg).append(msg2).toString();
        Log.w(tag, message);
    }

    /**
     * Same grouping as readColorInGroup, but it reads the sub-text color.
     */
    public static long readBackgroundColor(Composer composer, Composer groupComposer, int group) {
        composer.startReplaceGroup(group);
        long color = ThemeColors2.getSubText(groupComposer);
        composer.endReplaceGroup();
        return color;
    }

    public static void addHeightSpacer(float height, int changed, Composer composer, Composer groupComposer, Modifier.Companion m) {
        composer.endNode();
        Modifier modifier = ThemeShapeHelpers.heightDp(m, height);
        SpacerKt.Spacer(modifier, groupComposer, changed);
    }

    public static void appendRelLineHorizontalClose(PathBuilder b, float dx, float dy, float hx) {
        b.lineToRelative(dx, dy);
        b.horizontalLineToRelative(hx);
        b.close();
    }

    /**
     * Only the last two segments are absolute, so vy2 and hx are coordinates while vy1 and dx are
     * offsets.
     */
    public static void appendMixedSquareClose(PathBuilder b, float vy1, float dx, float vy2, float hx) {
        b.verticalLineToRelative(vy1);
        b.horizontalLineToRelative(dx);
        b.verticalLineTo(vy2);
        b.horizontalLineTo(hx);
        b.close();
    }

    public static long readTextColor(Composer composer, Composer groupComposer, int group) {
        composer.startReplaceGroup(group);
        long color = ThemeColors2.getTextMain(groupComposer);
        composer.endReplaceGroup();
        return color;
    }

    public static void appendHorizontalVerticalStep(PathBuilder b, float hx, float vy, float dx) {
        b.horizontalLineTo(hx);
        b.verticalLineTo(vy);
        b.horizontalLineToRelative(dx);
    }

    public static void appendStepLineHorizontalClose(PathBuilder b, float hx1, float lx, float ly, float hx2) {
        b.horizontalLineToRelative(hx1);
        b.lineToRelative(lx, ly);
        b.horizontalLineTo(hx2);
        b.close();
    }

    public static void appendRelLineVerticalRelClose(PathBuilder b, float x1, float y1, float vy) {
        b.lineToRelative(x1, y1);
        b.verticalLineToRelative(vy);
        b.close();
    }

    public static void appendHorizontalVerticalRelSteps(PathBuilder b, float hx1, float vy1, float hx2, float vy2) {
        b.horizontalLineTo(hx1);
        b.verticalLineToRelative(vy1);
        b.horizontalLineTo(hx2);
        b.verticalLineTo(vy2);
    }
}

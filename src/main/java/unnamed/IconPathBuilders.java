/*
 * Appends fixed runs of Compose vector PathBuilder commands, so an icon path can be written as one
 * call per run. Absolute commands (moveTo, lineTo, horizontalLineTo, verticalLineTo) take canvas
 * coordinates. The Relative variants offset from the builder's current point, so each helper's
 * result depends on where the previous command left that point. The create helpers start a fresh
 * builder with moveTo and hand it back open, while the helpers returning node lists close the
 * subpath first. The other members wrap one Compose read in a replace group, do float arithmetic,
 * build short strings or report a missing SavedState key.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.graphics.vector.PathBuilder;
import androidx.compose.ui.graphics.vector.PathNode;
import androidx.compose.ui.res.StringResources_androidKt;
import androidx.savedstate.SavedStateReaderKt;

import java.util.List;

public abstract class IconPathBuilders {
    /** VLineRel(a) + HLineRel(b) + VLineRel(c) */
    public static void appendRelativeVHV(PathBuilder pb, float v1, float h, float v2) {
        // Each step starts where the previous one ended: from (2, 3) with v1 = 4, h = 5, v2 = -4
        // the path visits (2, 7), (7, 7) and (7, 3).
        pb.verticalLineToRelative(v1);
        pb.horizontalLineToRelative(h);
        pb.verticalLineToRelative(v2);
    }

    /** HLineRel(a) + LineRel(b, c) + VLine(d) */
    public static void appendHorizontalLineCurve(PathBuilder pb, float hlineX, float lineDx, float lineDy, float vlineY) {
        // The relative horizontal step and the diagonal both shift from the current point, then
        // verticalLineTo fixes the final y absolutely, so the run always ends at y = vlineY.
        pb.horizontalLineToRelative(hlineX);
        pb.lineToRelative(lineDx, lineDy);
        pb.verticalLineTo(vlineY);
    }

    /** Move(x, y) + VLine(a) + HLineRel(b) */
    public static void appendMoveVerticalHorizontal(PathBuilder pb, float moveX, float moveY, float vY, float hRelX) {
        // moveTo begins a new subpath without drawing; the vertical line then runs at x = moveX to
        // absolute y = vY before the relative horizontal step.
        pb.moveTo(moveX, moveY);
        pb.verticalLineTo(vY);
        pb.horizontalLineToRelative(hRelX);
    }

    /** LineRel(a, b) + HLine(c) + VLine(d) */
    public static void appendLineHorizontalVertical(PathBuilder pb, float lineDx, float lineDy, float hX, float vY) {
        // Only the first segment is relative: from (1, 1) with (2, 2, 8, 0) the points are (3, 3),
        // (8, 3) and (8, 0).
        pb.lineToRelative(lineDx, lineDy);
        pb.horizontalLineTo(hX);
        pb.verticalLineTo(vY);
    }

    /** (a * b + c) * d */
    public static float scaledSum(float a, float b, float c, float scale) {
        // b multiplies a before c is added, and the whole sum is then scaled: a = 2, b = 3, c = 1,
        // scale = 0.5 gives (6 + 1) * 0.5 = 3.5.
        return (a * b + c) * scale;
    }

    /** Composer.startReplaceGroup + ThemeColors2.getOnDark(composer) + endReplaceGroup */
    public static long replaceGroupLong(Composer $this$replaceGroup, Composer composer, int key) {
        // The read sits between start and end, so it is recorded under its own group with this
        // key; an exception from getOnDark would skip endReplaceGroup and leave the group open.
        $this$replaceGroup.startReplaceGroup(key);
        long result = ThemeColors2.getOnDark(composer);
        $this$replaceGroup.endReplaceGroup();
        return result;
    }

    /** SavedState 中缺少 key 时报错；keyOrValueNotFoundError 本身会抛出。 */
    public static AppException missingKeyError(String key) {
        SavedStateReaderKt.keyOrValueNotFoundError(key);
        return new AppException();
    }

    /** Move(x, y) + LineRel(a, b) + VLine(c) */
    public static PathBuilder createMoveLineVertical(float moveX, float moveY, float lineDx, float lineDy, float vLine) {
        // A new builder has no current point, so moveTo must come first and the relative line is
        // measured from (moveX, moveY); the builder is returned open for more commands.
        PathBuilder pb = new PathBuilder();
        pb.moveTo(moveX, moveY);
        pb.lineToRelative(lineDx, lineDy);
        pb.verticalLineTo(vLine);
        return pb;
    }

    /** Composer.startReplaceGroup + stringResource(resId, $composer, flags) + endReplaceGroup */
    public static String stringResourceInGroup(Composer $this$replaceGroup, int key, int resId, Composer composer, int flags) {
        // This uses the same bracket as replaceGroupLong: the string lookup happens inside a group
        // keyed by key, and the group is ended only after the value has been fetched.
        $this$replaceGroup.startReplaceGroup(key);
        String result = StringResources_androidKt.stringResource(resId, composer, flags);
        $this$replaceGroup.endReplaceGroup();
        return result;
    }

    /** append(int) + append(char) + toString() */
    public static String appendIntAndChar(StringBuilder $this$buildString, int prefix, char suffix) {
        // Appends onto whatever the builder already holds and returns its whole content: an empty
        // builder with 42 and '%' yields "42%", and the builder keeps that text.
        $this$buildString.append(prefix);
        $this$buildString.append(suffix);
        return $this$buildString.toString();
    }

    /** new StringBuilder(prefix).append(long).append(suffix) */
    public static StringBuilder concatWithLong(String prefix, long longValue, String suffix) {
        // ("id=", 7L, ";") gives a builder holding "id=7;", returned as a builder so callers can
        // keep appending.
        return new StringBuilder(prefix).append(longValue).append(suffix);
    }

    /** VLine(x) + Line(lx, ly) + Close + getNodes */
    public static List<PathNode> appendVerticalLineCloseNodes(PathBuilder pb, float vLine, float lx, float ly) {
        pb.verticalLineTo(vLine);
        pb.lineTo(lx, ly);
        // close runs before getNodes so the returned list ends with the close node, which joins
        // (lx, ly) back to the subpath's start.
        pb.close();
        return pb.getNodes();
    }

    /** ReflectiveCurveTo(x1, y1, x2, y2) + Close + getNodes */
    public static List<PathNode> appendReflectiveCurveClose(PathBuilder pb, float cx1, float cy1, float cx2, float cy2) {
        // As in SVG's S command, the first control point is the reflection of the previous cubic's
        // second control point, or the current point when the prior command was no cubic; (cx1,
        // cy1) is the second control point and (cx2, cy2) the end.
        pb.reflectiveCurveTo(cx1, cy1, cx2, cy2);
        pb.close();
        return pb.getNodes();
    }

    /** VLine(v1) + HRel(h) + VRel(v2) */
    public static void appendVerticalThenHorizontalRel(PathBuilder pb, float v1, float h, float v2) {
        // The vertical line is absolute and the next two steps are relative: from (4, 0) with v1 =
        // 6, h = 2, v2 = -6 the points are (4, 6), (6, 6) and (6, 0).
        pb.verticalLineTo(v1);
        pb.horizontalLineToRelative(h);
        pb.verticalLineToRelative(v2);
    }

    /** VLineRel(a) + HLineRel(b) + Close + Move(x, y) */
    public static void appendRelVHCloseMove(PathBuilder pb, float vRel, float hRel, float moveX, float moveY) {
        pb.verticalLineToRelative(vRel);
        pb.horizontalLineToRelative(hRel);
        // close must precede moveTo: in the other order close would act on the new subpath, and
        // the first shape would stay open.
        pb.close();
        pb.moveTo(moveX, moveY);
    }

    /** 连续三次 Composer.endNode，再返回 isTraceInProgress() */
    public static boolean endThreeNodesAndCheckTrace(Composer $this$endNode) {
        // Each endNode closes one node level opened earlier, so the three calls must match three
        // earlier starts, or the composer's node tree stays unbalanced.
        $this$endNode.endNode();
        $this$endNode.endNode();
        $this$endNode.endNode();
        // Returns whether a composition trace is active, read after the nodes are closed.
        return ComposerKt.isTraceInProgress();
    }

    /** Move(x, y) + HRel(a) + Line(bx, by) */
    public static PathBuilder createMoveHLineRelLine(float moveX, float moveY, float hRelX, float lineX, float lineY) {
        PathBuilder pb = new PathBuilder();
        // This is a fresh builder, so the relative horizontal step is measured from (moveX, moveY)
        // and the final line goes to absolute (lineX, lineY).
        pb.moveTo(moveX, moveY);
        pb.horizontalLineToRelative(hRelX);
        pb.lineTo(lineX, lineY);
        return pb;
    }

    /** VLineRel(a) + HLine(b) + VLine(c) + Close + getNodes */
    public static List<PathNode> appendRelVHCloseNodes(PathBuilder pb, float vRel, float hX, float vY) {
        // The relative vertical step is the only offset; the horizontal and vertical lines then
        // land on absolute hX and vY before close.
        pb.verticalLineToRelative(vRel);
        pb.horizontalLineTo(hX);
        pb.verticalLineTo(vY);
        pb.close();
        return pb.getNodes();
    }

    /** HLineRel(a) + VLine(b) + HLine(c) + VLine(d) + Close + getNodes */
    public static List<PathNode> appendHRelVHVClose(PathBuilder pb, float hRelX, float vY, float hX, float vYEnd) {
        // Traces four sides of a box: for a subpath started at (0, 0) with (5, 3, 1, 0) the points
        // are (5, 0), (5, 3), (1, 3) and (1, 0), and close then returns to (0, 0).
        pb.horizontalLineToRelative(hRelX);
        pb.verticalLineTo(vY);
        pb.horizontalLineTo(hX);
        pb.verticalLineTo(vYEnd);
        pb.close();
        return pb.getNodes();
    }

    /** VLineRel(v) + Line(x, y) + Close */
    public static void appendRelVLineClose(PathBuilder pb, float vRel, float lineX, float lineY) {
        pb.verticalLineToRelative(vRel);
        pb.lineTo(lineX, lineY);
        // Unlike the list-returning helpers, this closes without reading nodes, so the builder is
        // ready for another moveTo.
        pb.close();
    }

    /** VLine(y) + Close + Move(x, y) + VLineRel(dy) */
    public static void appendVCloseMoveVRel(PathBuilder pb, float vY, float moveX, float moveY, float vRel) {
        pb.verticalLineTo(vY);
        pb.close();
        // Finishes one subpath at absolute y, then opens the next at (moveX, moveY) with a
        // relative vertical line.
        pb.moveTo(moveX, moveY);
        pb.verticalLineToRelative(vRel);
    }

    /** Move(x, y) + LineRel(a, b) + VLineRel(c) */
    public static PathBuilder createMoveLineRelVRel(float moveX, float moveY, float lineRelX, float lineRelY, float vRel) {
        PathBuilder pb = new PathBuilder();
        pb.moveTo(moveX, moveY);
        pb.lineToRelative(lineRelX, lineRelY);
        pb.verticalLineToRelative(vRel);
        return pb;
    }

    /** HRel(a) + VRel(b) + Line(x, y) + Close + getNodes */
    public static List<PathNode> appendHRelVRelLineClose(PathBuilder pb, float hRel, float vRel, float lineX, float lineY) {
        // Two relative steps, then an absolute line and close, before the node list is read.
        pb.horizontalLineToRelative(hRel);
        pb.verticalLineToRelative(vRel);
        pb.lineTo(lineX, lineY);
        pb.close();
        return pb.getNodes();
    }

    /** HRel(a) + VLine(b) + HLine(c) + Close */
    public static void appendHRelVHClose(PathBuilder pb, float hRel, float vLine, float hLine) {
        pb.horizontalLineToRelative(hRel);
        pb.verticalLineTo(vLine);
        pb.horizontalLineTo(hLine);
        pb.close();
    }

    /** HLine(a) + VLine(b) + HRel(c) + VRel(d) */
    public static void appendHVHRelVRel(PathBuilder pb, float hLine, float vLine, float hRel, float vRel) {
        // Both absolute lines fix a corner, and the relative steps are measured from (hLine,
        // vLine): (2, 4, 3, -1) ends at (5, 3).
        pb.horizontalLineTo(hLine);
        pb.verticalLineTo(vLine);
        pb.horizontalLineToRelative(hRel);
        pb.verticalLineToRelative(vRel);
    }

    /** Move(x, y) + VLineRel(v1) + LineRel(lx, ly) */
    public static PathBuilder createMoveVRelLineRel(float moveX, float moveY, float vRel, float lineRelX, float lineRelY) {
        PathBuilder pb = new PathBuilder();
        pb.moveTo(moveX, moveY);
        pb.verticalLineToRelative(vRel);
        pb.lineToRelative(lineRelX, lineRelY);
        return pb;
    }

    /** HLine(h1) + VLine(v1) + HRel(h2) + VLine(v2) + Close + getNodes */
    public static List<PathNode> appendHVHRelVClose(PathBuilder pb, float hl1, float vl1, float hr2, float vl2) {
        pb.horizontalLineTo(hl1);
        pb.verticalLineTo(vl1);
        pb.horizontalLineToRelative(hr2);
        pb.verticalLineTo(vl2);
        pb.close();
        return pb.getNodes();
    }

    /** HRel(a) + VRel(b) + HRel(c) */
    public static void appendHRelVRelHRel(PathBuilder pb, float h1, float v, float h2) {
        // All three steps are relative, so the run keeps the same shape wherever the current point
        // is.
        pb.horizontalLineToRelative(h1);
        pb.verticalLineToRelative(v);
        pb.horizontalLineToRelative(h2);
    }

    /** LineRel(a, b) + VLine(c) + HLine(d) + Close */
    public static void appendLineRelVHClose(PathBuilder pb, float lineRelX, float lineRelY, float vLine, float hLine) {
        // The builder is left closed but not read, so the caller adds further subpaths or calls
        // getNodes itself.
        pb.lineToRelative(lineRelX, lineRelY);
        pb.verticalLineTo(vLine);
        pb.horizontalLineTo(hLine);
        pb.close();
    }

    /** Move(x, y) + VLineRel(a) + HLineRel(b) + VLineRel(c) */
    public static PathBuilder createMoveVRelHRelVRel(float moveX, float moveY, float vRel1, float hRel, float vRel2) {
        PathBuilder pb = new PathBuilder();
        // From (1, 1) with (2, 3, -2) the points are (1, 3), (4, 3) and (4, 1); the path is left
        // open.
        pb.moveTo(moveX, moveY);
        pb.verticalLineToRelative(vRel1);
        pb.horizontalLineToRelative(hRel);
        pb.verticalLineToRelative(vRel2);
        return pb;
    }
}

/*
 * Shortcuts for building vector paths and strings. Most helpers append a fixed run of commands to
 * a caller-owned PathBuilder. They mix absolute commands, which target coordinates, with relative
 * ones, which move by an offset from the current point. The order of each run is the shape, and
 * close ends a subpath before a following moveTo starts a new one. The rest are string appenders,
 * a trimmed JSON read, two float formulas and node setup through the Composer.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.Updater;
import androidx.compose.ui.graphics.vector.PathBuilder;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;

import java.util.List;

import kotlin.jvm.functions.Function1;

import org.json.JSONObject;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public abstract class PathUtils {
    /**
     * Closes the current subpath, then starts a new one at (f, f2), runs vertically to y=f3 and
     * then horizontally to x=f4.
     */
    public static final void closeMoveVertHoriz(PathBuilder pathBuilder, float f, float f2, float f3, float f4) {
        pathBuilder.close();
        pathBuilder.moveTo(f, f2);
        pathBuilder.verticalLineTo(f3);
        pathBuilder.horizontalLineTo(f4);
    }

    /**
     * Moves by f vertically and f2 horizontally from the current point, then draws to the absolute
     * point (f3, f4); relVertHorizLineClose runs the same sequence followed by close.
     */
    public static final void relVertHorizLine(PathBuilder pathBuilder, float f, float f2, float f3, float f4) {
        pathBuilder.verticalLineToRelative(f);
        pathBuilder.horizontalLineToRelative(f2);
        pathBuilder.lineTo(f3, f4);
    }

    /**
     * Works like closeMoveVertHoriz, but the two lines after moveTo are offsets: for example, a
     * start of (2, 2) with f3 4 and f4 3 ends at (5, 6).
     */
    public static final void closeMoveRelVertHoriz(PathBuilder pathBuilder, float f, float f2, float f3, float f4) {
        pathBuilder.close();
        pathBuilder.moveTo(f, f2);
        pathBuilder.verticalLineToRelative(f3);
        pathBuilder.horizontalLineToRelative(f4);
    }

    public static final void relVertHorizLineClose(PathBuilder pathBuilder, float f, float f2, float f3, float f4) {
        pathBuilder.verticalLineToRelative(f);
        pathBuilder.horizontalLineToRelative(f2);
        pathBuilder.lineTo(f3, f4);
        pathBuilder.close();
    }

    /**
     * Computes (f3 - f * f2) / f4: for example, f 2, f2 3, f3 10 and f4 2 give 2. Float division
     * by zero yields infinity or NaN instead of throwing.
     */
    public static final float solveForX(float f, float f2, float f3, float f4) {
        return (f3 - (f * f2)) / f4;
    }

    /**
     * Passes message to ComposerKt.composeRuntimeError, then returns a new AppException that does
     * not carry the message.
     */
    public static AppException composeError(String message) {
        ComposerKt.composeRuntimeError(message);
        return new AppException();
    }

    /**
     * Starts a fresh builder; for example, (0, 0, 10, 5, 0) traces (0,0), (10,0), (10,5), (0,5)
     * and leaves the path open.
     */
    public static final PathBuilder createZigzagPath(float value0, float value1, float value2, float value3, float value4) {
        PathBuilder pathBuilder = new PathBuilder();
        pathBuilder.moveTo(value0, value1);
        pathBuilder.horizontalLineTo(value2);
        pathBuilder.verticalLineToRelative(value3);
        pathBuilder.horizontalLineTo(value4);
        return pathBuilder;
    }

    public static final String concat3(String str, String str2, String str3) {
        return str + str2 + str3;
    }

    /**
     * Returns the whole builder text, not just the hex digits; for example, 255 appends ff and -1
     * appends ffffffff.
     */
    public static final String appendHex(StringBuilder sb, int i) {
        sb.append(Integer.toHexString(i));
        return sb.toString();
    }

    public static final String appendFloatAndString(StringBuilder sb, String str, float f) {
        sb.append(f);
        sb.append(str);
        return sb.toString();
    }

    /**
     * Reads key str with str2 as the default when the key is missing, uses str3 only as the label
     * in the null check, and strips surrounding whitespace.
     */
    public static final String optTrimmedString(JSONObject jSONObject, String str, String str2, String str3) {
        String optString = jSONObject.optString(str, str2);
        Intrinsics.checkNotNullExpressionValue(optString, str3);
        return StringsKt.trim(optString).toString();
    }

    /**
     * Only null-checks the first two arguments, naming them str and str2 in any error; the result
     * starts with charSequence3 and contains neither checked value.
     */
    public static final StringBuilder checkedAppend(CharSequence charSequence, String str, CharSequence charSequence2, String str2, CharSequence charSequence3) {
        Intrinsics.checkNotNullParameter(charSequence, str);
        Intrinsics.checkNotNullParameter(charSequence2, str2);
        return new StringBuilder().append(charSequence3);
    }

    public static final StringBuilder checkedAppendWithFunction(CharSequence charSequence, String str, Function1 function1, String str2, CharSequence charSequence2) {
        Intrinsics.checkNotNullParameter(charSequence, str);
        Intrinsics.checkNotNullParameter(function1, str2);
        return new StringBuilder().append(charSequence2);
    }

    public static final StringBuilder newStringBuilder(String str) {
        return new StringBuilder().append(str);
    }

    /**
     * Appends three lines and a close, then returns every node the builder holds, including ones
     * added before this call.
     */
    public static final List buildClosedPathNodes(PathBuilder pathBuilder, float f, float f2, float f3) {
        pathBuilder.horizontalLineToRelative(f);
        pathBuilder.verticalLineToRelative(f2);
        pathBuilder.horizontalLineTo(f3);
        pathBuilder.close();
        return pathBuilder.getNodes();
    }

    public static final List reflectiveCurveClosed(PathBuilder pathBuilder, float f, float f2, float f3, float f4) {
        pathBuilder.reflectiveCurveToRelative(f, f2, f3, f4);
        pathBuilder.close();
        return pathBuilder.getNodes();
    }

    public static final void appendIntPair(int i, int i2, String str, String str2, StringBuilder sb) {
        sb.append(str);
        sb.append(i);
        sb.append(str2);
        sb.append(i2);
    }

    public static final void relHorizVertHoriz(PathBuilder pathBuilder, float f, float f2, float f3) {
        pathBuilder.horizontalLineToRelative(f);
        pathBuilder.verticalLineTo(f2);
        pathBuilder.horizontalLineTo(f3);
    }

    public static final void horizLineRelHoriz(PathBuilder pathBuilder, float f, float f2, float f3, float f4) {
        pathBuilder.horizontalLineTo(f);
        pathBuilder.lineToRelative(f2, f3);
        pathBuilder.horizontalLineToRelative(f4);
    }

    /**
     * Each setImpl consumes one remembered slot, so the measure policy is written before the
     * composition locals to keep slot positions stable.
     */
    public static final void setNodeParams(ComposeUiNode.Companion companion, Composer composer, MeasurePolicy policy, Composer composer2, CompositionLocalMap map) {
        setImpl(composer, policy, companion.getSetMeasurePolicy());
        setImpl(composer2, map, companion.getSetResolvedCompositionLocals());
    }

    /** Source form of Updater.set: applies block when inserting or when value changed. */
    private static <V> void setImpl(Composer composer, V value, kotlin.jvm.functions.Function2 block) {
        // On insert the comparison is skipped, so the first composition always applies block;
        // after that, an equal value leaves the node untouched.
        if (composer.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual(composer.rememberedValue(), value)) {
            composer.updateRememberedValue(value);
            composer.apply(value, block);
        }
    }

    /**
     * Shifts f by -f2, scales by f3, then adds f4: for example, (5, 1, 2, 3) gives 11.
     */
    public static final float scaleAndOffset(float f, float f2, float f3, float f4) {
        return ((f - f2) * f3) + f4;
    }

    /**
     * For example, (2, 2, 4, 1, 3) moves to (2,2), goes to (6,2) and then to (7,5), leaving the
     * path open.
     */
    public static final PathBuilder createRelativePath(float f, float f2, float f3, float f4, float f5) {
        PathBuilder pathBuilder = new PathBuilder();
        pathBuilder.moveTo(f, f2);
        pathBuilder.horizontalLineToRelative(f3);
        pathBuilder.lineToRelative(f4, f5);
        return pathBuilder;
    }

    public static final void vertHorizVertLines(PathBuilder pathBuilder, float f, float f2, float f3) {
        pathBuilder.verticalLineTo(f);
        pathBuilder.horizontalLineTo(f2);
        pathBuilder.verticalLineTo(f3);
    }

    public static final void vertLineHorizRel(PathBuilder pathBuilder, float f, float f2, float f3, float f4) {
        pathBuilder.verticalLineToRelative(f);
        pathBuilder.lineTo(f2, f3);
        pathBuilder.horizontalLineToRelative(f4);
    }

    public static final void lineCloseMove(PathBuilder pathBuilder, float f, float f2, float f3, float f4) {
        pathBuilder.lineTo(f, f2);
        pathBuilder.close();
        pathBuilder.moveTo(f3, f4);
    }

    public static final void vertRelLineClose(PathBuilder pathBuilder, float f, float f2, float f3) {
        pathBuilder.verticalLineToRelative(f);
        pathBuilder.lineToRelative(f2, f3);
        pathBuilder.close();
    }

    public static final void vertHorizRelLine(PathBuilder pathBuilder, float f, float f2, float f3, float f4) {
        pathBuilder.verticalLineTo(f);
        pathBuilder.horizontalLineToRelative(f2);
        pathBuilder.lineToRelative(f3, f4);
    }

    public static final void lineRelVertHoriz(PathBuilder pathBuilder, float f, float f2, float f3, float f4) {
        pathBuilder.lineToRelative(f, f2);
        pathBuilder.verticalLineTo(f3);
        pathBuilder.horizontalLineTo(f4);
    }

    public static final void vertCloseMoveVert(PathBuilder pathBuilder, float f, float f2, float f3, float f4) {
        pathBuilder.verticalLineTo(f);
        pathBuilder.close();
        pathBuilder.moveTo(f2, f3);
        pathBuilder.verticalLineTo(f4);
    }

    public static final void vertRelLineVertClose(PathBuilder pathBuilder, float f, float f2, float f3, float f4) {
        pathBuilder.verticalLineToRelative(f);
        pathBuilder.lineToRelative(f2, f3);
        pathBuilder.verticalLineTo(f4);
        pathBuilder.close();
    }
}

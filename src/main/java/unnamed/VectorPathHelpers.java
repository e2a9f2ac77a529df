/*
 * Static helpers for building Compose vector paths and a few layout pieces. Path helpers come in
 * three kinds: starters make a new PathBuilder and move to a point, steppers append a fixed run of
 * line commands to an existing builder, and finishers close the subpath and return every node
 * recorded so far. A path is built by chaining them in that order. PathBuilder calls ending in To
 * take absolute coordinates, while the Relative ones take offsets from the current point. The
 * other members wrap rounded shapes in modifiers, add a spacer, copy from a shared table holding 1
 * to 17, and do small integer or string work.
 */
package unnamed;

import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.foundation.shape.RoundedCornerShapeKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.draw.ClipKt;
import androidx.compose.ui.graphics.vector.PathBuilder;

import java.util.List;

public abstract class VectorPathHelpers {
    /**
     * Holds 1 through 17, filled once in the static block and read only by copyIndexes.
     */
    public static final int[] indexes;

    /**
     * Sizes the Spacer through ThemeShapeHelpers.heightDp with f; i is forwarded to Spacer
     * unchanged.
     */
    public static void addSpacer(float f, Modifier.Companion modifier, Composer composer, int i) {
        SpacerKt.Spacer(ThemeShapeHelpers.heightDp(modifier, f), composer, i);
    }

    /**
     * Starting from (2, 3), the arguments (10, 4, -5, 20) visit (10, 3), (10, 7) and (5, 7), and
     * end at (5, 20).
     */
    public static void horizontalVerticalSteps(PathBuilder pathBuilder, float f, float f2, float f3, float f4) {
        pathBuilder.horizontalLineTo(f);
        pathBuilder.verticalLineToRelative(f2);
        pathBuilder.horizontalLineToRelative(f3);
        pathBuilder.verticalLineTo(f4);
    }

    /**
     * The returned list holds every node the builder has recorded, not only these four steps and
     * the close.
     */
    public static List closedStepsPath(PathBuilder pathBuilder, float f, float f2, float f3, float f4) {
        pathBuilder.horizontalLineToRelative(f);
        pathBuilder.verticalLineToRelative(f2);
        pathBuilder.horizontalLineToRelative(f3);
        pathBuilder.verticalLineToRelative(f4);
        pathBuilder.close();
        return pathBuilder.getNodes();
    }

    /**
     * count must be 0 to 17: copyIndexes(3) gives {1, 2, 3}, a larger count makes arraycopy throw
     * IndexOutOfBoundsException, and a negative one fails at allocation.
     */
    public static int[] copyIndexes(int count) {
        int[] destination = new int[count];
        System.arraycopy(indexes, 0, destination, 0, count);
        return destination;
    }

    /**
     * lineTo takes an absolute end point after the two relative steps.
     */
    public static List closeLinePath(PathBuilder pathBuilder, float f, float f2, float f3, float f4) {
        pathBuilder.verticalLineToRelative(f);
        pathBuilder.horizontalLineToRelative(f2);
        pathBuilder.lineTo(f3, f4);
        pathBuilder.close();
        return pathBuilder.getNodes();
    }

    /**
     * Zero is rejected with NullPointerException; any other value, negatives included, is
     * decremented, so 5 gives 4 and -1 gives -2.
     */
    public static int decrementNonZero(int value) {
        if (value == 0) {
            throw new NullPointerException();
        }
        return value - 1;
    }

    public static PathBuilder horizontalStart(float f, float f2, float f3) {
        PathBuilder pathBuilder = new PathBuilder();
        pathBuilder.moveTo(f, f2);
        pathBuilder.horizontalLineToRelative(f3);
        return pathBuilder;
    }

    /**
     * Only the second move sets the final current point: the arguments (1, 2, 3, 4) leave it at
     * (4, 6).
     */
    public static PathBuilder moveTwice(float f, float f2, float f3, float f4) {
        PathBuilder pathBuilder = new PathBuilder();
        pathBuilder.moveTo(f, f2);
        pathBuilder.moveToRelative(f3, f4);
        return pathBuilder;
    }

    /**
     * f3 is an absolute row, while f4 and f5 are offsets.
     */
    public static PathBuilder verticalHorizontalStart(float f, float f2, float f3, float f4, float f5) {
        PathBuilder pathBuilder = new PathBuilder();
        pathBuilder.moveTo(f, f2);
        pathBuilder.verticalLineTo(f3);
        pathBuilder.horizontalLineToRelative(f4);
        pathBuilder.verticalLineToRelative(f5);
        return pathBuilder;
    }

    /**
     * Closing draws back to the subpath's start after the final horizontal offset.
     */
    public static List closeHorizontalPath(PathBuilder pathBuilder, float f) {
        pathBuilder.horizontalLineToRelative(f);
        pathBuilder.close();
        return pathBuilder.getNodes();
    }

    /**
     * Integer division truncates toward zero: (17, 5, 4, 1) gives 12 / 4 + 1 = 4, and an offset of
     * 0 throws ArithmeticException.
     */
    public static int mapIndex(int value, int index, int offset, int base) {
        return ((value - index) / offset) + base;
    }

    /**
     * x targets are absolute and y moves are relative, so both horizontal legs end at fixed
     * columns.
     */
    public static void absoluteStepsA(PathBuilder pathBuilder, float f, float f2, float f3, float f4) {
        pathBuilder.horizontalLineTo(f);
        pathBuilder.verticalLineToRelative(f2);
        pathBuilder.horizontalLineTo(f3);
        pathBuilder.verticalLineToRelative(f4);
    }

    /**
     * Only the first leg depends on the current point; after it the path visits (f, f2) and (f3,
     * f2), and ends at (f3, f4).
     */
    public static void absoluteStepsC(PathBuilder pathBuilder, float f, float f2, float f3, float f4) {
        pathBuilder.horizontalLineTo(f);
        pathBuilder.verticalLineTo(f2);
        pathBuilder.horizontalLineTo(f3);
        pathBuilder.verticalLineTo(f4);
    }

    /**
     * The current subpath is closed before the new one starts at (f, f2).
     */
    public static void closeMoveHorizontal(PathBuilder pathBuilder, float f, float f2, float f3) {
        pathBuilder.close();
        pathBuilder.moveTo(f, f2);
        pathBuilder.horizontalLineToRelative(f3);
    }

    /**
     * Draws to column f, closes, then starts a fresh subpath at (f2, f3) running to row f4.
     */
    public static void closeMoveVertical(PathBuilder pathBuilder, float f, float f2, float f3, float f4) {
        pathBuilder.horizontalLineTo(f);
        pathBuilder.close();
        pathBuilder.moveTo(f2, f3);
        pathBuilder.verticalLineTo(f4);
    }

    /**
     * f3 is an offset while f4 is an absolute column.
     */
    public static void closeMoveVerticalHorizontal(PathBuilder pathBuilder, float f, float f2, float f3, float f4) {
        pathBuilder.close();
        pathBuilder.moveTo(f, f2);
        pathBuilder.verticalLineToRelative(f3);
        pathBuilder.horizontalLineTo(f4);
    }

    /**
     * Draws an absolute line to (f, f2), then two relative legs.
     */
    public static void lineVerticalHorizontal(PathBuilder pathBuilder, float f, float f2, float f3, float f4) {
        pathBuilder.lineTo(f, f2);
        pathBuilder.verticalLineToRelative(f3);
        pathBuilder.horizontalLineToRelative(f4);
    }

    /**
     * Same as relativeStepsB except the third leg ends at absolute column f3.
     */
    public static void relativeAbsoluteSteps(PathBuilder pathBuilder, float f, float f2, float f3, float f4) {
        pathBuilder.horizontalLineToRelative(f);
        pathBuilder.verticalLineToRelative(f2);
        pathBuilder.horizontalLineTo(f3);
        pathBuilder.verticalLineToRelative(f4);
    }

    /**
     * All four legs are offsets, so the shape is the same from any start point.
     */
    public static void relativeStepsB(PathBuilder pathBuilder, float f, float f2, float f3, float f4) {
        pathBuilder.horizontalLineToRelative(f);
        pathBuilder.verticalLineToRelative(f2);
        pathBuilder.horizontalLineToRelative(f3);
        pathBuilder.verticalLineToRelative(f4);
    }

    /**
     * Only the last leg is absolute, ending on row f4.
     */
    public static void relativeStepsC(PathBuilder pathBuilder, float f, float f2, float f3, float f4) {
        pathBuilder.horizontalLineToRelative(f);
        pathBuilder.verticalLineToRelative(f2);
        pathBuilder.horizontalLineToRelative(f3);
        pathBuilder.verticalLineTo(f4);
    }

    /**
     * Starts from the bare Modifier companion and clips it to ThemeShapeHelpers.roundedShape(f).
     */
    public static Modifier clipRounded(float f, Modifier.Companion modifier) {
        return ClipKt.clip(modifier, ThemeShapeHelpers.roundedShape(f));
    }

    /**
     * Does not clip directly; it hands the rounded shape to themedCardBackground with false and
     * the two int flags.
     */
    public static Modifier clipRoundedComposed(float f, Modifier modifier, Composer composer, int i, int i2) {
        return ThemeBackgrounds.INSTANCE.themedCardBackground(modifier, ThemeShapeHelpers.roundedShape(f), false, composer, i, i2);
    }

    /**
     * Same clip as clipRounded, but applied to an existing modifier chain, with the arguments in
     * the opposite order.
     */
    public static Modifier clipRoundedModifier(Modifier modifier, float f) {
        return ClipKt.clip(modifier, ThemeShapeHelpers.roundedShape(f));
    }

    /**
     * Mixes offsets for the horizontal legs with absolute rows for the vertical ones.
     */
    public static void stepsVerticalEnd(PathBuilder pathBuilder, float f, float f2, float f3, float f4) {
        pathBuilder.horizontalLineToRelative(f);
        pathBuilder.verticalLineTo(f2);
        pathBuilder.horizontalLineToRelative(f3);
        pathBuilder.verticalLineTo(f4);
    }

    public static PathBuilder verticalStart(float f, float f2, float f3) {
        PathBuilder pathBuilder = new PathBuilder();
        pathBuilder.moveTo(f, f2);
        pathBuilder.verticalLineToRelative(f3);
        return pathBuilder;
    }

    /**
     * f2 is an absolute column between two relative vertical legs.
     */
    public static void zigzagPath(PathBuilder pathBuilder, float f, float f2, float f3, float f4) {
        pathBuilder.verticalLineToRelative(f);
        pathBuilder.horizontalLineTo(f2);
        pathBuilder.verticalLineToRelative(f3);
        pathBuilder.horizontalLineToRelative(f4);
    }

    /**
     * Same legs as zigzagPath but all relative, then closes without returning the nodes.
     */
    public static void zigzagPathClosed(PathBuilder pathBuilder, float f, float f2, float f3, float f4) {
        pathBuilder.verticalLineToRelative(f);
        pathBuilder.horizontalLineToRelative(f2);
        pathBuilder.verticalLineToRelative(f3);
        pathBuilder.horizontalLineToRelative(f4);
        pathBuilder.close();
    }

    /**
     * Returns the builder, not a String; a null first argument makes the constructor throw
     * NullPointerException, while null in the other two is appended as "null".
     */
    public static StringBuilder concatThree(String str, String str2, String str3) {
        return new StringBuilder(str).append(str2).append(str3);
    }

    /**
     * f2 is an absolute row between two horizontal offsets.
     */
    public static void horizontalVerticalStep(PathBuilder pathBuilder, float f, float f2, float f3) {
        pathBuilder.horizontalLineToRelative(f);
        pathBuilder.verticalLineTo(f2);
        pathBuilder.horizontalLineToRelative(f3);
    }

    public static PathBuilder linePath(float f, float f2, float f3, float f4) {
        PathBuilder pathBuilder = new PathBuilder();
        pathBuilder.moveTo(f, f2);
        pathBuilder.lineTo(f3, f4);
        return pathBuilder;
    }

    /**
     * Goes straight to row f3, then draws a line to the absolute point (f4, f5).
     */
    public static PathBuilder verticalLinePath(float f, float f2, float f3, float f4, float f5) {
        PathBuilder pathBuilder = new PathBuilder();
        pathBuilder.moveTo(f, f2);
        pathBuilder.verticalLineTo(f3);
        pathBuilder.lineTo(f4, f5);
        return pathBuilder;
    }

    static {
        // Fills position i with i + 1, so indexes[0] is 1 and indexes[16] is 17.
        int[] iArr = new int[17];
        int i = 0;
        while (i < 17) {
            iArr[i] = i + 1;
            i++;
        }
        indexes = iArr;
    }
}

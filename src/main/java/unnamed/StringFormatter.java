/*
 * Static shortcuts that append fixed sequences of Compose PathBuilder commands, plus small string
 * builders, composer group closing and exception helpers. Relative commands move from the current
 * pen point while absolute ones go to a coordinate, so each helper's effect depends on where the
 * previous call left the pen. Helpers returning a List close the path and hand back the builder's
 * nodes. Void helpers leave the pen in place for a later call, and the startPath helpers create a
 * new builder to continue on.
 */
package unnamed;

import androidx.compose.animation.AnimatedContentScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.graphics.vector.PathBuilder;
import androidx.compose.ui.internal.InlineClassHelperKt;
import androidx.compose.ui.util.ListUtilsKt;
import androidx.navigation.NavBackStackEntry;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public abstract class StringFormatter {
	/**
	 * From pen (2, 2) with f 3, f2 1, f3 4 and f4 0, the pen goes to (5, 2), then (6, 6), then (0,
	 * 6).
	 */
	public static void horizontalRelativeThenLine(PathBuilder pathBuilder, float f, float f2, float f3, float f4) {
		pathBuilder.horizontalLineToRelative(f);
		pathBuilder.lineToRelative(f2, f3);
		pathBuilder.horizontalLineTo(f4);
	}

	public static List closeLineHorizontalVertical(PathBuilder pathBuilder, float f, float f2, float f3, float f4) {
		pathBuilder.lineTo(f, f2);
		pathBuilder.horizontalLineToRelative(f3);
		pathBuilder.verticalLineToRelative(f4);
		pathBuilder.close();
		// getNodes returns every node added to this builder, not only the ones added here.
		return pathBuilder.getNodes();
	}

	public static void lineHorizontalVerticalRelative(PathBuilder pathBuilder, float f, float f2, float f3, float f4) {
		// lineTo is absolute, so with f 4, f2 4, f3 8 and f4 2 the pen visits (4, 4), (8, 4) and
		// (8, 6).
		pathBuilder.lineTo(f, f2);
		pathBuilder.horizontalLineTo(f3);
		pathBuilder.verticalLineToRelative(f4);
	}

	public static void horizontalMoveHorizontal(PathBuilder pathBuilder, float f, float f2, float f3, float f4) {
		pathBuilder.horizontalLineTo(f);
		// moveTo starts a new subpath without drawing, so the second horizontal line is not joined
		// to the first.
		pathBuilder.moveTo(f2, f3);
		pathBuilder.horizontalLineTo(f4);
	}

	public static int unboxScopedIndex(Integer i, AnimatedContentScope animatedContentScope, String str, NavBackStackEntry navBackStackEntry, String str2) {
		// The Integer is unboxed first, so a null index throws before the two null checks run; str
		// and str2 are the names those checks report.
		int intValue = i;
		Intrinsics.checkNotNullParameter(animatedContentScope, str);
		Intrinsics.checkNotNullParameter(navBackStackEntry, str2);
		return intValue;
	}

	public static AppException unexpectedResult(String str) {
		// Calls the helper with the message before building the exception; the return type lets a
		// caller write throw in front of the call.
		InlineClassHelperKt.throwIllegalStateExceptionForNullCheck(str);
		return new AppException();
	}

	public static PathBuilder startPathMoveHorizontal(float f, float f2, float f3, float f4, float f5) {
		PathBuilder pathBuilder = new PathBuilder();
		pathBuilder.moveTo(f, f2);
		pathBuilder.horizontalLineTo(f3);
		pathBuilder.lineToRelative(f4, f5);
		return pathBuilder;
	}

	public static String appendCharChecked(char c, String str, StringBuilder sb) {
		// Appends to the caller's builder, so sb still holds the new character after returning.
		sb.append(c);
		String sb2 = sb.toString();
		Intrinsics.checkNotNullExpressionValue(sb2, str);
		return sb2;
	}

	public static String intWithSuffix(int i, String str) {
		// str comes first, so (5, "n=") gives "n=5".
		return new StringBuilder(str).append(i).toString();
	}

	public static String intWithTwoSuffixes(int i, String str, String str2) {
		// (3, "w=", "px") gives "w=3px".
		return new StringBuilder(str).append(i).append(str2).toString();
	}

	public static String stringIntChar(String str, int i, char c) {
		// ("a", 1, ';') gives "a1;".
		return new StringBuilder(str).append(i).append(c).toString();
	}

	public static String appendFloatChar(StringBuilder sb, float f, char c) {
		// This also changes the caller's builder; 1.5f and 'x' append "1.5x".
		sb.append(f);
		sb.append(c);
		return sb.toString();
	}

	public static List closeVerticalHorizontal(PathBuilder pathBuilder, float f, float f2) {
		pathBuilder.verticalLineToRelative(f);
		pathBuilder.horizontalLineToRelative(f2);
		pathBuilder.close();
		return pathBuilder.getNodes();
	}

	public static List lineRelativeHorizontalClose(PathBuilder pathBuilder, float f, float f2, float f3) {
		pathBuilder.lineToRelative(f, f2);
		pathBuilder.horizontalLineTo(f3);
		pathBuilder.close();
		return pathBuilder.getNodes();
	}

	public static List horizontalLineRelativeClose(PathBuilder pathBuilder, float f, float f2, float f3, float f4) {
		pathBuilder.horizontalLineToRelative(f);
		pathBuilder.lineToRelative(f2, f3);
		pathBuilder.horizontalLineTo(f4);
		pathBuilder.close();
		return pathBuilder.getNodes();
	}

	public static void closeMoveHorizontal(PathBuilder pathBuilder, float f, float f2, float f3) {
		// close ends the current subpath before moveTo starts the next one at (f, f2).
		pathBuilder.close();
		pathBuilder.moveTo(f, f2);
		pathBuilder.horizontalLineTo(f3);
	}

	public static void closeMoveLine(PathBuilder pathBuilder, float f, float f2, float f3, float f4) {
		pathBuilder.close();
		pathBuilder.moveTo(f, f2);
		pathBuilder.lineTo(f3, f4);
	}

	public static boolean endComposeNode(Composer composer) {
		// The replace group is ended before the node, so the caller must have opened the node
		// before the group; the trace flag is returned for the caller to act on.
		composer.endReplaceGroup();
		composer.endNode();
		return ComposerKt.isTraceInProgress();
	}

	public static AppException noSuchElement(String str) {
		ListUtilsKt.throwNoSuchElementException(str);
		return new AppException();
	}

	public static PathBuilder startPathHorizontalVertical(float f, float f2, float f3, float f4, float f5) {
		// With arguments 0, 0, 10, 5, -10 the pen visits (0, 0), (10, 0), (10, 5) and (0, 5).
		PathBuilder pathBuilder = new PathBuilder();
		pathBuilder.moveTo(f, f2);
		pathBuilder.horizontalLineTo(f3);
		pathBuilder.verticalLineToRelative(f4);
		pathBuilder.horizontalLineToRelative(f5);
		return pathBuilder;
	}

	public static List horizontalVerticalClose(PathBuilder pathBuilder, float f, float f2) {
		pathBuilder.horizontalLineToRelative(f);
		pathBuilder.verticalLineToRelative(f2);
		pathBuilder.close();
		return pathBuilder.getNodes();
	}

	public static List lineVerticalClose(PathBuilder pathBuilder, float f, float f2, float f3) {
		pathBuilder.lineToRelative(f, f2);
		pathBuilder.verticalLineTo(f3);
		pathBuilder.close();
		return pathBuilder.getNodes();
	}

	public static List lineLineClose(PathBuilder pathBuilder, float f, float f2, float f3, float f4) {
		pathBuilder.lineToRelative(f, f2);
		pathBuilder.lineTo(f3, f4);
		pathBuilder.close();
		return pathBuilder.getNodes();
	}

	public static void verticalRelativeLines(PathBuilder pathBuilder, float f, float f2, float f3, float f4) {
		pathBuilder.verticalLineToRelative(f);
		pathBuilder.lineToRelative(f2, f3);
		pathBuilder.horizontalLineToRelative(f4);
	}

	public static List lineRelativeVerticalClose(PathBuilder pathBuilder, float f, float f2, float f3) {
		pathBuilder.lineToRelative(f, f2);
		pathBuilder.verticalLineToRelative(f3);
		pathBuilder.close();
		return pathBuilder.getNodes();
	}

	public static List lineHorizontalVerticalClose(PathBuilder pathBuilder, float f, float f2, float f3, float f4) {
		pathBuilder.lineTo(f, f2);
		pathBuilder.horizontalLineTo(f3);
		pathBuilder.verticalLineToRelative(f4);
		pathBuilder.close();
		return pathBuilder.getNodes();
	}

	public static void lineHorizontalVerticalCloseVoid(PathBuilder pathBuilder, float f, float f2, float f3, float f4) {
		pathBuilder.lineTo(f, f2);
		pathBuilder.horizontalLineToRelative(f3);
		pathBuilder.verticalLineToRelative(f4);
		pathBuilder.close();
	}

	public static List lineRelativeLineClose(PathBuilder pathBuilder, float f, float f2, float f3, float f4) {
		// Both steps are relative: from (1, 1), the offsets (2, 0) and (0, 3) reach (3, 1) and
		// then (3, 4) before the path closes.
		pathBuilder.lineToRelative(f, f2);
		pathBuilder.lineToRelative(f3, f4);
		pathBuilder.close();
		return pathBuilder.getNodes();
	}

	public static void lineRelativeHorizontalVertical(PathBuilder pathBuilder, float f, float f2, float f3, float f4) {
		pathBuilder.lineToRelative(f, f2);
		pathBuilder.horizontalLineToRelative(f3);
		pathBuilder.verticalLineToRelative(f4);
	}

	public static List lineLineRelativeClose(PathBuilder pathBuilder, float f, float f2, float f3, float f4) {
		pathBuilder.lineTo(f, f2);
		pathBuilder.lineToRelative(f3, f4);
		pathBuilder.close();
		return pathBuilder.getNodes();
	}
}

/*
 * Adapts a two-argument Kotlin function to Android's Layout.TextInclusionStrategy. Each segment
 * check passes both rectangles to the function and unboxes its result, which must be a non-null
 * Boolean.
 */
package unnamed;

import android.graphics.RectF;
import android.text.Layout;

import androidx.compose.ui.text.android.AndroidLayoutApi34;

import kotlin.jvm.functions.Function2;

public final class InclusionStrategy implements Layout.TextInclusionStrategy {
    public final Function2 block;

    public InclusionStrategy(Function2 function2) {
        this.block = function2;
    }

    @Override
    public final boolean isSegmentInside(RectF rectF, RectF rectF2) {
        return ((Boolean) this.block.invoke(rectF, rectF2)).booleanValue();
    }
}

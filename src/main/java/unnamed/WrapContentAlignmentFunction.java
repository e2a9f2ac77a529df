/*
 * Maps a content size and layout direction to an offset for wrap-content alignment, delegating to
 * ComposeInterop.wrapContentOffset. The mode picks how the stored alignment is cast and is passed
 * along as 0, 1 or 2: horizontal, vertical, or full two-axis alignment.
 */
package unnamed;

import androidx.compose.ui.Alignment;
import androidx.compose.ui.unit.IntSize;
import androidx.compose.ui.unit.LayoutDirection;

import kotlin.jvm.functions.Function2;

public final class WrapContentAlignmentFunction implements Function2 {

    /**
     * Its actual type must match mode, or the cast in invoke throws ClassCastException.
     */
    public final Object alignment;
    public final int mode;

    public WrapContentAlignmentFunction(Object alignment, int mode) {
        this.mode = mode;
        this.alignment = alignment;
    }

    @Override
    public Object invoke(Object p1, Object p2) {
        switch (this.mode) {
            case 0: {
                IntSize bounds = (IntSize) p1;
                LayoutDirection direction = (LayoutDirection) p2;
                return ComposeInterop.wrapContentOffset((Alignment.Horizontal) this.alignment, 0, bounds, direction);
            }

            case 1: {
                IntSize bounds = (IntSize) p1;
                LayoutDirection direction = (LayoutDirection) p2;
                return ComposeInterop.wrapContentOffset((Alignment.Vertical) this.alignment, 1, bounds, direction);
            }

            // Mode 2 and any unknown mode use the full Alignment and pass 2.
            case 2:
            default: {
                IntSize bounds = (IntSize) p1;
                LayoutDirection direction = (LayoutDirection) p2;
                return ComposeInterop.wrapContentOffset((Alignment) this.alignment, 2, bounds, direction);
            }
        }
    }

}

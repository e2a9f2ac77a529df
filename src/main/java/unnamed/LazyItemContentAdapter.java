/*
 * Adapts a three-parameter content lambda to the four-parameter item signature of lazy lists,
 * grids and staggered grids. Tags 0 to 3 follow the Compose changed-flag protocol: they fill in
 * the scope argument's change bits when the caller left them unknown, then either run the content
 * or skip the group. Tag 0 casts to a grid item scope, 1 and 2 to a list item scope, and 3 to a
 * staggered grid scope. Any other tag forwards a float and an offset.
 */
package unnamed;

import androidx.compose.foundation.gestures.TransformableStateKt;
import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.foundation.lazy.LazyListIntervalContent;
import androidx.compose.foundation.lazy.LazyListScope;
import androidx.compose.foundation.lazy.grid.LazyGridIntervalContent;
import androidx.compose.foundation.lazy.grid.LazyGridItemScope;
import androidx.compose.foundation.lazy.staggeredgrid.LazyStaggeredGridIntervalContent;
import androidx.compose.foundation.lazy.staggeredgrid.LazyStaggeredGridItemScope;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.geometry.Offset;

import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function4;

public final class LazyItemContentAdapter implements Function4 {
    public final int $tag;
    public final Function3 content;

    public LazyItemContentAdapter(Function3 content, int t) {
        this.$tag = t;
        this.content = content;
    }

    @Override
    public final Object invoke(Object arg0, Object arg1, Object arg2, Object arg3) {
        switch ($tag) {
            case 0:
                {
                Composer itemComposer = (Composer) arg2;
                int dirty = ((Integer) arg3).intValue();
                // Bits 1-2 (mask 6) hold the scope argument's state, and 0 means unknown. The
                // composer then compares the scope and records 4 if it changed or 2 if it did not.
                if ((dirty & 6) == 0) {
                    dirty |= itemComposer.changed(arg0) ? 4 : 2;
                }
                // Mask 131 keeps bits 0, 1 and 7, and only a result of 130 permits skipping. For
                // example, dirty 130 gives 130 and may skip, while 132 gives 128 and runs; bit 0
                // goes to shouldExecute as its second argument.
                if (itemComposer.shouldExecute((dirty & 131) != 130, dirty & 1)) {
                    // Only bits 1-3 (mask 14) are passed on, so the content receives just the
                    // scope's change state.
                    content.invoke((LazyGridItemScope) arg0, itemComposer, Integer.valueOf(dirty & 14));
                } else {
                    // Skipping keeps what this group emitted last time.
                    itemComposer.skipToGroupEnd();
                }
                return kotlin.Unit.INSTANCE;
            }
            case 1:
                {
                Composer itemComposer = (Composer) arg2;
                int dirty = ((Integer) arg3).intValue();
                if ((dirty & 6) == 0) {
                    dirty |= itemComposer.changed(arg0) ? 4 : 2;
                }
                if (itemComposer.shouldExecute((dirty & 131) != 130, dirty & 1)) {
                    content.invoke((LazyItemScope) arg0, itemComposer, Integer.valueOf(dirty & 14));
                } else {
                    itemComposer.skipToGroupEnd();
                }
                return kotlin.Unit.INSTANCE;
            }
            case 2:
                {
                Composer itemComposer = (Composer) arg2;
                int dirty = ((Integer) arg3).intValue();
                if ((dirty & 6) == 0) {
                    dirty |= itemComposer.changed(arg0) ? 4 : 2;
                }
                if (itemComposer.shouldExecute((dirty & 131) != 130, dirty & 1)) {
                    content.invoke((LazyItemScope) arg0, itemComposer, Integer.valueOf(dirty & 14));
                } else {
                    itemComposer.skipToGroupEnd();
                }
                return kotlin.Unit.INSTANCE;
            }
            case 3:
                {
                Composer itemComposer = (Composer) arg2;
                int dirty = ((Integer) arg3).intValue();
                if ((dirty & 6) == 0) {
                    dirty |= itemComposer.changed(arg0) ? 4 : 2;
                }
                if (itemComposer.shouldExecute((dirty & 131) != 130, dirty & 1)) {
                    content.invoke((LazyStaggeredGridItemScope) arg0, itemComposer, Integer.valueOf(dirty & 14));
                } else {
                    itemComposer.skipToGroupEnd();
                }
                return kotlin.Unit.INSTANCE;
            }
            case 4:
                ((Offset) arg0).getClass();
                content.invoke((Float) arg1, (Offset) arg2, arg3);
                return kotlin.Unit.INSTANCE;
            default:
                ((Offset) arg0).getClass();
                content.invoke((Float) arg1, (Offset) arg2, arg3);
                return kotlin.Unit.INSTANCE;
        }
    }
}

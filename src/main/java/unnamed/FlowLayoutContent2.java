/*
 * Captures the arguments of a FlowColumn or FlowRow call so the call can be repeated later with a
 * Composer. Each constructor fixes variant and stores its arguments. invoke then replays the
 * matching call with the Composer from its first argument and leaves its second argument unread.
 */
package unnamed;

import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.FlowColumnOverflow;
import androidx.compose.foundation.layout.FlowLayoutKt;
import androidx.compose.foundation.layout.FlowLayoutOverflow;
import androidx.compose.foundation.layout.FlowRowOverflow;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

// Composable lambda that forwards its captured flow-layout arguments.
// variant=0: Column variant.
// variant=1: Row variant.
//
public final class FlowLayoutContent2 implements Function2 {

    public final int variant;
    public final Modifier modifier;
    public final Arrangement.Horizontal horizontalArrangement;
    public final Arrangement.Vertical verticalArrangement;
    /**
     * Holds an Alignment.Horizontal for the column variant and an Alignment.Vertical for the row
     * variant, and invoke casts it back according to variant.
     */
    public final Object alignment;
    public final int maxItemsInMainAxis;
    public final int maxLines;
    /**
     * Holds a FlowColumnOverflow or a FlowRowOverflow, cast back the same way as alignment.
     */
    public final FlowLayoutOverflow overflow;
    public final Function3 content;
    /**
     * Flag words from the captured call, and both are reused on every replay.
     */
    public final int changed;
    public final int changed1;

    /**
     * Column constructor. Its parameters list the vertical arrangement before the horizontal one,
     * matching the order in which FlowColumn receives them.
     */
    public FlowLayoutContent2(Modifier modifier, Arrangement.Vertical verticalArrangement, Arrangement.Horizontal horizontalArrangement, Alignment.Horizontal alignment, int maxItemsInMainAxis, int maxLines, FlowColumnOverflow overflow, Function3 content, int changed, int changed1) {
        this.variant = 0;
        this.modifier = modifier;
        this.verticalArrangement = verticalArrangement;
        this.horizontalArrangement = horizontalArrangement;
        this.alignment = alignment;
        this.maxItemsInMainAxis = maxItemsInMainAxis;
        this.maxLines = maxLines;
        this.overflow = overflow;
        this.content = content;
        this.changed = changed;
        this.changed1 = changed1;
    }

    /**
     * Row constructor. The horizontal arrangement comes first, as FlowRow takes it.
     */
    public FlowLayoutContent2(Modifier modifier, Arrangement.Horizontal horizontalArrangement, Arrangement.Vertical verticalArrangement, Alignment.Vertical alignment, int maxItemsInMainAxis, int maxLines, FlowRowOverflow overflow, Function3 content, int changed, int changed1) {
        this.variant = 1;
        this.modifier = modifier;
        this.horizontalArrangement = horizontalArrangement;
        this.verticalArrangement = verticalArrangement;
        this.alignment = alignment;
        this.maxItemsInMainAxis = maxItemsInMainAxis;
        this.maxLines = maxLines;
        this.overflow = overflow;
        this.content = content;
        this.changed = changed;
        this.changed1 = changed1;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        // Only variant 0 takes the column path, and any other value replays FlowRow.
        switch (variant) {
            case 0: {
                // The captured changed flags, with bit 1 added, pass through updateChangedFlags,
                // while changed1 is forwarded as stored.
                FlowLayoutKt.FlowColumn(modifier, verticalArrangement, horizontalArrangement, (Alignment.Horizontal) alignment, maxItemsInMainAxis, maxLines, (FlowColumnOverflow) overflow, content, (Composer) p1, RecomposeScopeImplKt.updateChangedFlags(changed | 1), changed1);
                return kotlin.Unit.INSTANCE;
            }
            default: {
                FlowLayoutKt.FlowRow(modifier, horizontalArrangement, verticalArrangement, (Alignment.Vertical) alignment, maxItemsInMainAxis, maxLines, (FlowRowOverflow) overflow, content, (Composer) p1, RecomposeScopeImplKt.updateChangedFlags(changed | 1), changed1);
                return kotlin.Unit.INSTANCE;
            }
        }
    }
}

/*
 * Function2 of Composer and Integer that calls ContextualFlowRow or ContextualFlowColumn again
 * with every argument captured from the first call, which is the shape Compose uses for restarting
 * a composable. The constructor overload sets the kind: the row overload stores 0 and the column
 * overload stores 1, and invoke switches on it. The fields both layouts share are typed loosely,
 * with itemAlignment as Object and overflow as FlowLayoutOverflow, and invoke casts them back to
 * the row or column type.
 */
package unnamed;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ContextualFlowColumnOverflow;
import androidx.compose.foundation.layout.ContextualFlowLayoutKt;
import androidx.compose.foundation.layout.ContextualFlowRowOverflow;
import androidx.compose.foundation.layout.FlowLayoutOverflow;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function4;

public final class ContextualFlowLayoutLambda implements Function2 {
    /**
     * 0 means row and 1 means column; invoke treats any value other than 0 as column.
     */
    public final int kind;
    public final int itemCount;
    public final Modifier modifier;
    public final Arrangement.Horizontal horizontalArrangement;
    public final Arrangement.Vertical verticalArrangement;
    /**
     * Holds an Alignment.Vertical for rows and an Alignment.Horizontal for columns, so one field
     * serves both kinds.
     */
    public final Object itemAlignment;
    public final int maxItems;
    public final int maxLines;
    public final FlowLayoutOverflow overflow;
    public final Function4 content;
    /**
     * Change mask from the original call; it is adjusted before reuse, while defaults is passed
     * back unchanged as the final argument.
     */
    public final int changed;
    public final int defaults;

    public ContextualFlowLayoutLambda(int itemCount, Modifier modifier, Arrangement.Horizontal horizontalArrangement, Arrangement.Vertical verticalArrangement, Alignment.Vertical itemAlignment, int maxItems, int maxLines, ContextualFlowRowOverflow overflow, Function4 content, int changed, int defaults) {
        this.kind = 0;
        this.itemCount = itemCount;
        this.modifier = modifier;
        this.horizontalArrangement = horizontalArrangement;
        this.verticalArrangement = verticalArrangement;
        this.itemAlignment = itemAlignment;
        this.maxItems = maxItems;
        this.maxLines = maxLines;
        this.overflow = overflow;
        this.content = content;
        this.changed = changed;
        this.defaults = defaults;
    }

    /**
     * The arrangements arrive in vertical-then-horizontal order to match ContextualFlowColumn, but
     * they are stored in the same fields the row overload uses.
     */
    public ContextualFlowLayoutLambda(int itemCount, Modifier modifier, Arrangement.Vertical verticalArrangement, Arrangement.Horizontal horizontalArrangement, Alignment.Horizontal itemAlignment, int maxItems, int maxLines, ContextualFlowColumnOverflow overflow, Function4 content, int changed, int defaults) {
        this.kind = 1;
        this.itemCount = itemCount;
        this.modifier = modifier;
        this.verticalArrangement = verticalArrangement;
        this.horizontalArrangement = horizontalArrangement;
        this.itemAlignment = itemAlignment;
        this.maxItems = maxItems;
        this.maxLines = maxLines;
        this.overflow = overflow;
        this.content = content;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                Composer composer = (Composer) obj;
                int intValue = ((Integer) obj2).intValue();
                // changed | 1 sets bit 0 before updateChangedFlags converts the mask. The casts to
                // Alignment.Vertical and ContextualFlowRowOverflow hold because only the row
                // constructor sets kind 0.
                ContextualFlowLayoutKt.ContextualFlowRow(this.itemCount, this.modifier, this.horizontalArrangement, this.verticalArrangement, (Alignment.Vertical) this.itemAlignment, this.maxItems, this.maxLines, (ContextualFlowRowOverflow) this.overflow, this.content, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), this.defaults); return kotlin.Unit.INSTANCE;
            default:
                Composer composer2 = (Composer) obj;
                int intValue2 = ((Integer) obj2).intValue();
                // Column path: the casts to Alignment.Horizontal and ContextualFlowColumnOverflow
                // hold because only the column constructor stores these types, and the changed
                // mask is adjusted the same way as for rows.
                ContextualFlowLayoutKt.ContextualFlowColumn(this.itemCount, this.modifier, this.verticalArrangement, this.horizontalArrangement, (Alignment.Horizontal) this.itemAlignment, this.maxItems, this.maxLines, (ContextualFlowColumnOverflow) this.overflow, this.content, composer2, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), this.defaults); return kotlin.Unit.INSTANCE;
        }
    }
}

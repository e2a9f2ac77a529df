/*
 * Re-invokes FlowColumn or FlowRow with arguments captured at construction, taking the Composer as
 * its first argument and ignoring the second. The constructor overload picks the variant from
 * parameter types. Vertical arrangement first with horizontal alignment gives the column;
 * horizontal arrangement first with vertical alignment gives the row.
 */
package unnamed;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.FlowLayoutKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class FlowLayoutContent3 implements Function2 {
    public final int variant;
    public final Modifier modifier;
    public final Arrangement.Horizontal horizontalArrangement;
    public final Arrangement.Vertical verticalArrangement;
    /**
     * Held as Object because it is an Alignment.Horizontal for the column and an
     * Alignment.Vertical for the row; invoke casts it back by variant, so both always come from
     * the same constructor.
     */
    public final Object alignment;
    public final int maxItemsInEachRow;
    public final int maxLines;
    public final Function3 content;
    public final int changedFlags;
    public final int defaultFlags;

    public FlowLayoutContent3(Modifier modifier, Arrangement.Vertical vertical, Arrangement.Horizontal horizontal, Alignment.Horizontal horizontal2, int i, int i2, Function3 function3, int i3, int i4) {
        this.variant = 0;
        this.modifier = modifier;
        this.verticalArrangement = vertical;
        this.horizontalArrangement = horizontal;
        this.alignment = horizontal2;
        this.maxItemsInEachRow = i;
        this.maxLines = i2;
        this.content = function3;
        this.changedFlags = i3;
        this.defaultFlags = i4;
    }

    public FlowLayoutContent3(Modifier modifier, Arrangement.Horizontal horizontal, Arrangement.Vertical vertical, Alignment.Vertical vertical2, int i, int i2, Function3 function3, int i3, int i4) {
        this.variant = 1;
        this.modifier = modifier;
        this.horizontalArrangement = horizontal;
        this.verticalArrangement = vertical;
        this.alignment = vertical2;
        this.maxItemsInEachRow = i;
        this.maxLines = i2;
        this.content = function3;
        this.changedFlags = i3;
        this.defaultFlags = i4;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.variant) {
            case 0:
                // Bit 0 is set on the stored changed flags before updateChangedFlags adjusts them,
                // so 6 becomes 7; defaultFlags pass through unchanged and the call returns Unit.
                FlowLayoutKt.FlowColumn(this.modifier, this.verticalArrangement, this.horizontalArrangement, (Alignment.Horizontal) this.alignment, this.maxItemsInEachRow, this.maxLines, this.content, (Composer) obj, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1), this.defaultFlags); return kotlin.Unit.INSTANCE;
            default:
                FlowLayoutKt.FlowRow(this.modifier, this.horizontalArrangement, this.verticalArrangement, (Alignment.Vertical) this.alignment, this.maxItemsInEachRow, this.maxLines, this.content, (Composer) obj, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1), this.defaultFlags); return kotlin.Unit.INSTANCE;
        }
    }
}

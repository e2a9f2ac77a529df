/*
 * Lets one Function1 serve as an activity-result callback, an alignment-line provider and a
 * colour-space double function. Each method switches on kind, but every branch of every switch
 * makes the same call, so kind never changes behaviour. Only the interface method being called
 * decides how the block's argument and result are converted.
 */
package unnamed;

import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultCallerKt;
import androidx.compose.foundation.layout.AlignmentLineProviderBlock;
import androidx.compose.foundation.layout.ColumnScopeInstance;
import androidx.compose.foundation.layout.ResolvedFlexBoxConfig;
import androidx.compose.foundation.layout.ResolvedFlexItemInfo;
import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.ui.graphics.colorspace.DoubleFunction;
import androidx.compose.ui.graphics.colorspace.Rgb;
import androidx.compose.ui.layout.Measured;

import kotlin.jvm.functions.Function1;

public final class MultiCallbackAdapter implements ActivityResultCallback, AlignmentLineProviderBlock, DoubleFunction {
    public final int kind;
    public final Function1 block;

    public MultiCallbackAdapter(Function1 function1, int i) {
        this.kind = i;
        this.block = function1;
    }

    /**
     * Passes the Measured to block and truncates its Number result to int, so a block returning
     * 12.7 gives 12; a non-Number result throws ClassCastException.
     */
    @Override // androidx.compose.foundation.layout.AlignmentLineProviderBlock
    public int calculateAlignmentLinePosition(Measured measured) {
        switch (this.kind) {
            case 2:
                return ((Number) this.block.invoke(measured)).intValue();
            case 3:
                return ((Number) this.block.invoke(measured)).intValue();
            case 4:
                return ((Number) this.block.invoke(measured)).intValue();
            default:
                return ((Number) this.block.invoke(measured)).intValue();
        }
    }

    /**
     * Boxes the input, calls block and unboxes the Number result as a double, so a block returning
     * the Integer 2 yields 2.0.
     */
    @Override // androidx.compose.ui.graphics.colorspace.DoubleFunction
    public double invoke(double d) {
        switch (this.kind) {
            case 5:
                return ((Number) this.block.invoke(Double.valueOf(d))).doubleValue();
            case 6:
                return ((Number) this.block.invoke(Double.valueOf(d))).doubleValue();
            case 7:
                return ((Number) this.block.invoke(Double.valueOf(d))).doubleValue();
            default:
                return ((Number) this.block.invoke(Double.valueOf(d))).doubleValue();
        }
    }

    /**
     * Forwards the result unchanged and discards whatever block returns.
     */
    @Override // androidx.activity.result.ActivityResultCallback
    public void onActivityResult(Object obj) {
        switch (this.kind) {
            case 0:
                this.block.invoke(obj);
                break;
            default:
                this.block.invoke(obj);
                break;
        }
    }
}

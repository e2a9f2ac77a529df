/*
 * Gives a top app bar's current scroll value as a float on each call. Mode 0 reads the height
 * offset of a single-row bar's scroll behavior, and every other mode reads the collapsed fraction
 * of a two-row bar. When no behavior or state is present the result is 0.
 */
package unnamed;

import androidx.compose.material3.DefaultSingleRowTopAppBarOverride;
import androidx.compose.material3.DefaultTwoRowsTopAppBarOverride;
import androidx.compose.material3.SingleRowTopAppBarOverrideScope;
import androidx.compose.material3.TwoRowsTopAppBarOverrideScope;
import androidx.compose.material3.internal.FloatProducer;
import androidx.compose.material3.TopAppBarScrollBehavior;

public final class TopAppBarHeightProducer implements FloatProducer {
    public final int mode;
    /**
     * Holds a SingleRowTopAppBarOverrideScope in mode 0 and a TwoRowsTopAppBarOverrideScope in
     * every other mode, whatever the field name suggests.
     */
    public final Object $bottomBarBehavior;

    public TopAppBarHeightProducer(Object obj, int i) {
        this.mode = i;
        this.$bottomBarBehavior = obj;
    }

    @Override // androidx.compose.material3.internal.FloatProducer
    public final float invoke() {
        int i = this.mode;
        Object obj = this.$bottomBarBehavior;
        switch (i) {
            case 0:
                TopAppBarScrollBehavior singleRow = ((SingleRowTopAppBarOverrideScope) obj).getScrollBehavior();
                // The offset is read on each call rather than cached, so it follows scrolling. A
                // bar with no scroll behavior reports 0, meaning no offset.
                return singleRow != null && singleRow.getState() != null ? singleRow.getState().getHeightOffset() : 0f;
            default:
                TopAppBarScrollBehavior twoRows = ((TwoRowsTopAppBarOverrideScope) obj).getScrollBehavior();
                // The collapsed fraction runs from 0 when expanded to 1 when collapsed, and a
                // missing behavior or state reports 0, the same as fully expanded.
                return twoRows != null && twoRows.getState() != null ? twoRows.getState().getCollapsedFraction() : 0f;
        }
    }
}

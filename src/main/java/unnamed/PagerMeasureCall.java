/*
 * Per-page callback for pager measurement. It captures the measure scope, constraints, item
 * provider, offset, orientation, alignments, reversal flag, available size and an int-keyed cache.
 * Given a page index, it forwards all of these plus the index to one of two PagerMeasureKt
 * lambdas, chosen by the constructor's variant and identified by class and method name strings in
 * LibraryLambdasKt.callLibraryLambda. Both branches pass the arguments in the same fixed order, so
 * the captured fields must match what the target lambda expects.
 */
package unnamed;

import androidx.collection.MutableIntObjectMap;
import androidx.compose.foundation.gestures.Orientation;
import androidx.compose.foundation.lazy.layout.LazyLayoutMeasureScope;
import androidx.compose.foundation.pager.PagerLazyLayoutItemProvider;
import androidx.compose.foundation.pager.PagerMeasureKt;
import androidx.compose.ui.Alignment;

import kotlin.jvm.functions.Function1;

public final class PagerMeasureCall implements Function1 {
    public final int variant;
    public final long constraints;
    public final int availableSize;
    public final LazyLayoutMeasureScope scope;
    public final Orientation orientation;
    public final PagerLazyLayoutItemProvider itemProvider;
    public final boolean reversed;
    public final long offset;
    public final Alignment.Horizontal horizontalAlignment;
    public final MutableIntObjectMap cache;
    public final Alignment.Vertical verticalAlignment;

    @Override
    public final Object invoke(Object obj) {
        int i = this.variant;
        switch (i) {
            case 0:
                int intValue = ((Integer) obj).intValue();
                // Variant 0 targets the lambda$10 entry, and every other variant value targets
                // lambda$12.
                return LibraryLambdasKt.callLibraryLambda("androidx.compose.foundation.pager.PagerMeasureKt", "measurePager_7L1iB3k$lambda$10", this.scope, this.constraints, this.itemProvider, this.offset, this.orientation, this.horizontalAlignment, this.verticalAlignment, this.reversed, this.availableSize, this.cache, intValue);
            default:
                int intValue2 = ((Integer) obj).intValue();
                return LibraryLambdasKt.callLibraryLambda("androidx.compose.foundation.pager.PagerMeasureKt", "measurePager_7L1iB3k$lambda$12", this.scope, this.constraints, this.itemProvider, this.offset, this.orientation, this.horizontalAlignment, this.verticalAlignment, this.reversed, this.availableSize, this.cache, intValue2);
        }
    }

    /**
     * The last int is the variant, not a size. The captured values are stored unchanged and reused
     * on every call, so one instance serves every page index within a measurement pass.
     */
    public PagerMeasureCall(LazyLayoutMeasureScope lazyLayoutMeasureScope, long constraints, PagerLazyLayoutItemProvider pagerLazyLayoutItemProvider, long offset, Orientation orientation, Alignment.Horizontal horizontal, Alignment.Vertical vertical, boolean reversed, int availableSize, MutableIntObjectMap mutableIntObjectMap, int i2) {
        this.variant = i2;
        this.scope = lazyLayoutMeasureScope;
        this.constraints = constraints;
        this.itemProvider = pagerLazyLayoutItemProvider;
        this.offset = offset;
        this.orientation = orientation;
        this.horizontalAlignment = horizontal;
        this.verticalAlignment = vertical;
        this.reversed = reversed;
        this.availableSize = availableSize;
        this.cache = mutableIntObjectMap;
    }
}

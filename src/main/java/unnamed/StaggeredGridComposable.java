/*
 * Stores every argument of a lazy staggered grid call so that the call can be replayed later as a
 * Kotlin Function2 taking a Composer. The two constructors are told apart by whether the float
 * precedes a Horizontal arrangement or follows a Vertical one, and each fixes variant. invoke
 * switches on variant, chooses the grid function name, and passes ComposeRestarts.restart all
 * captured fields, the Composer from its first argument and refreshed change flags.
 */
package unnamed;

import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.foundation.gestures.FlingBehavior;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.lazy.staggeredgrid.LazyStaggeredGridDslKt;
import androidx.compose.foundation.lazy.staggeredgrid.LazyStaggeredGridState;
import androidx.compose.foundation.lazy.staggeredgrid.StaggeredGridCells;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class StaggeredGridComposable implements Function2 {

    // 0: arrangement is Arrangement.Vertical, otherwise Arrangement.Horizontal
    public final int variant;
    public final StaggeredGridCells cells;
    public final Modifier modifier;
    public final LazyStaggeredGridState state;
    public final PaddingValues contentPadding;
    public final boolean reverseLayout;
    /**
     * Typed as Object so one field can hold either arrangement kind. invoke casts it back, which
     * holds only because each constructor stores the type that its variant expects.
     */
    public final Object arrangement;
    public final float itemSpacing;
    public final FlingBehavior flingBehavior;
    public final boolean userScrollEnabled;
    public final Function1 content;
    /**
     * Change flags supplied by the caller. invoke sets bit 0 before passing them through
     * updateChangedFlags, so a stored 6 is sent as 7.
     */
    public final int changed;
    /**
     * Passed to restart unchanged, unlike changed.
     */
    public final int defaults;

    public StaggeredGridComposable(StaggeredGridCells staggeredGridCells, Modifier modifier, LazyStaggeredGridState lazyStaggeredGridState, PaddingValues paddingValues, boolean z, float f, Arrangement.Horizontal horizontal, FlingBehavior flingBehavior, boolean z2, Function1 function1, int i, int i2) {
        this.variant = 1;
        this.cells = staggeredGridCells;
        this.modifier = modifier;
        this.state = lazyStaggeredGridState;
        this.contentPadding = paddingValues;
        this.reverseLayout = z;
        this.itemSpacing = f;
        this.arrangement = horizontal;
        this.flingBehavior = flingBehavior;
        this.userScrollEnabled = z2;
        this.content = function1;
        this.changed = i;
        this.defaults = i2;
    }

    public StaggeredGridComposable(StaggeredGridCells staggeredGridCells, Modifier modifier, LazyStaggeredGridState lazyStaggeredGridState, PaddingValues paddingValues, boolean z, Arrangement.Vertical vertical, float f, FlingBehavior flingBehavior, boolean z2, Function1 function1, int i, int i2) {
        this.variant = 0;
        this.cells = staggeredGridCells;
        this.modifier = modifier;
        this.state = lazyStaggeredGridState;
        this.contentPadding = paddingValues;
        this.reverseLayout = z;
        this.arrangement = vertical;
        this.itemSpacing = f;
        this.flingBehavior = flingBehavior;
        this.userScrollEnabled = z2;
        this.content = function1;
        this.changed = i;
        this.defaults = i2;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        // Variant 0 passes arrangement before itemSpacing and variant 1 passes it after, mirroring
        // each constructor's parameter order. The second argument of invoke is never read.
        switch (this.variant) {
            case 0:
                return ComposeRestarts.restart(LazyStaggeredGridDslKt.class, "LazyHorizontalStaggeredGrid-cJHQLPU", this.cells, this.modifier, this.state, this.contentPadding, this.reverseLayout, (Arrangement.Vertical) this.arrangement, this.itemSpacing, this.flingBehavior, this.userScrollEnabled, this.content, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), this.defaults);
            default:
                return ComposeRestarts.restart(LazyStaggeredGridDslKt.class, "LazyVerticalStaggeredGrid-zadm560", this.cells, this.modifier, this.state, this.contentPadding, this.reverseLayout, this.itemSpacing, (Arrangement.Horizontal) this.arrangement, this.flingBehavior, this.userScrollEnabled, this.content, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), this.defaults);
        }
    }
}

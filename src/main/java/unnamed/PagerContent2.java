/*
 * Restart lambda for a pager composable. It stores every pager argument and, when invoked with a
 * Composer, forwards them to ComposeRestarts.restart under the library's vertical or horizontal
 * pager method name. kind picks the variant and also decides which alignment type the shared
 * alignment field is cast to, so the constructor's Object argument must match that kind. The value
 * that restart returns is passed back unchanged.
 */
package unnamed;

import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.foundation.OverscrollEffect;
import androidx.compose.foundation.gestures.TargetedFlingBehavior;
import androidx.compose.foundation.gestures.snapping.SnapPosition;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.pager.PageSize;
import androidx.compose.foundation.pager.PagerKt;
import androidx.compose.foundation.pager.PagerState;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.input.nestedscroll.NestedScrollConnection;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function4;

public final class PagerContent2 implements Function2 {
    public final boolean reverseLayout;
    public final int initialPage;
    /**
     * Stored untyped because kind 0 needs an Alignment.Horizontal and any other kind needs an
     * Alignment.Vertical; a mismatched object makes invoke throw ClassCastException.
     */
    public final Object alignment;
    public final Function1 pageSelector;
    public final TargetedFlingBehavior flingBehavior;
    public final SnapPosition snapPosition;
    public final PagerState pagerState;
    public final Modifier modifier;
    public final PageSize pageSize;
    public final float pageSpacing;
    public final OverscrollEffect overscrollEffect;
    public final boolean userScrollEnabled;
    public final Function4 contentFunction;
    public final NestedScrollConnection nestedScroll;
    public final PaddingValues padding;
    public final int count;
    public final int changedFlags;
    public final int defaultFlags;
    public final int kind;

    /**
     * The four trailing ints go, in order, to count, changedFlags, defaultFlags and kind. In
     * invoke, count and changedFlags both pass through updateChangedFlags, while defaultFlags is
     * forwarded raw.
     */
    public PagerContent2(PagerState pagerState, Modifier modifier, PaddingValues paddingValues, PageSize pageSize, int i, float f, Object obj, TargetedFlingBehavior targetedFlingBehavior, boolean z, boolean z2, Function1 function1, NestedScrollConnection nestedScrollConnection, SnapPosition snapPosition, OverscrollEffect overscrollEffect, Function4 function4, int i2, int i3, int i4, int i5) {
        this.kind = i5;
        this.pagerState = pagerState;
        this.modifier = modifier;
        this.padding = paddingValues;
        this.pageSize = pageSize;
        this.initialPage = i;
        this.pageSpacing = f;
        this.alignment = obj;
        this.flingBehavior = targetedFlingBehavior;
        this.userScrollEnabled = z;
        this.reverseLayout = z2;
        this.pageSelector = function1;
        this.nestedScroll = nestedScrollConnection;
        this.snapPosition = snapPosition;
        this.overscrollEffect = overscrollEffect;
        this.contentFunction = function4;
        this.count = i2;
        this.changedFlags = i3;
        this.defaultFlags = i4;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                // Vertical variant. count gets its lowest bit set before normalization,
                // changedFlags is only normalized, and the second invoke argument is ignored.
                return ComposeRestarts.restart(PagerKt.class, "VerticalPager--8jOkeI", this.pagerState, this.modifier, this.padding, this.pageSize, this.initialPage, this.pageSpacing, (Alignment.Horizontal) this.alignment, this.flingBehavior, this.userScrollEnabled, this.reverseLayout, this.pageSelector, this.nestedScroll, this.snapPosition, this.overscrollEffect, this.contentFunction, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(this.count | 1), RecomposeScopeImplKt.updateChangedFlags(this.changedFlags), this.defaultFlags);
            default:
                // Any kind other than 0 takes this horizontal variant. The argument order is the
                // same; only the alignment cast differs.
                return ComposeRestarts.restart(PagerKt.class, "HorizontalPager--8jOkeI", this.pagerState, this.modifier, this.padding, this.pageSize, this.initialPage, this.pageSpacing, (Alignment.Vertical) this.alignment, this.flingBehavior, this.userScrollEnabled, this.reverseLayout, this.pageSelector, this.nestedScroll, this.snapPosition, this.overscrollEffect, this.contentFunction, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(this.count | 1), RecomposeScopeImplKt.updateChangedFlags(this.changedFlags), this.defaultFlags);
        }
    }
}

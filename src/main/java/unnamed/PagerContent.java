/*
 * Holds every argument of one pager call so the pager can be composed again. invoke hands them,
 * unchanged and in order, to ComposeRestarts.restart with PagerKt and the name of either the
 * vertical pager (kind 0) or the horizontal pager (any other kind). The first changed word has bit
 * 1 set, and both changed words pass through updateChangedFlags.
 */
package unnamed;

import androidx.compose.runtime.RecomposeScopeImplKt;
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

public final class PagerContent implements Function2 {
    /**
     * 0 selects the vertical pager, and any other value selects the horizontal one.
     */
    public final int kind;
    public final PagerState state;
    public final Modifier modifier;
    public final PaddingValues contentPadding;
    public final PageSize pageSize;
    public final int beyondViewportPageCount;
    public final float pageSpacing;
    /**
     * Kept as Object because the vertical pager takes an Alignment.Horizontal and the horizontal
     * pager an Alignment.Vertical. If the value does not match kind, the cast in invoke throws
     * ClassCastException.
     */
    public final Object alignment;
    public final TargetedFlingBehavior flingBehavior;
    public final boolean userScrollEnabled;
    public final boolean reverseLayout;
    public final Function1 key;
    public final NestedScrollConnection pageNestedScrollConnection;
    public final SnapPosition snapPosition;
    public final Function4 pageContent;
    /**
     * Only this first word gets bit 1 set before updateChangedFlags. changed1 goes through
     * updateChangedFlags as stored.
     */
    public final int changed;
    public final int changed1;
    /**
     * Passed to restart unchanged, so arguments left at their defaults in the first call stay
     * defaulted on every re-run.
     */
    public final int defaultFlags;

    /**
     * kind is taken last, after the three flag words.
     */
    public PagerContent(PagerState state, Modifier modifier, PaddingValues contentPadding, PageSize pageSize, int beyondViewportPageCount, float pageSpacing, Object alignment, TargetedFlingBehavior flingBehavior, boolean userScrollEnabled, boolean reverseLayout, Function1 key, NestedScrollConnection pageNestedScrollConnection, SnapPosition snapPosition, Function4 pageContent, int changed, int changed1, int defaultFlags, int kind) {
        this.kind = kind;
        this.state = state;
        this.modifier = modifier;
        this.contentPadding = contentPadding;
        this.pageSize = pageSize;
        this.beyondViewportPageCount = beyondViewportPageCount;
        this.pageSpacing = pageSpacing;
        this.alignment = alignment;
        this.flingBehavior = flingBehavior;
        this.userScrollEnabled = userScrollEnabled;
        this.reverseLayout = reverseLayout;
        this.key = key;
        this.pageNestedScrollConnection = pageNestedScrollConnection;
        this.snapPosition = snapPosition;
        this.pageContent = pageContent;
        this.changed = changed;
        this.changed1 = changed1;
        this.defaultFlags = defaultFlags;
    }

    @Override
    public final Object invoke(Object composer, Object flags) {
        switch(this.kind) {
            case 0: {
                Alignment.Horizontal horizontalAlignment = (Alignment.Horizontal)this.alignment;
                // The vertical pager receives the horizontal alignment, which places pages across
                // the column.
                return ComposeRestarts.restart(PagerKt.class, "VerticalPager-oI3XNZo", this.state, this.modifier, this.contentPadding, this.pageSize, this.beyondViewportPageCount, this.pageSpacing, horizontalAlignment, this.flingBehavior, this.userScrollEnabled, this.reverseLayout, this.key, this.pageNestedScrollConnection, this.snapPosition, this.pageContent, ((Composer)composer), RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), RecomposeScopeImplKt.updateChangedFlags(this.changed1), this.defaultFlags);
            }
            default: {
                Alignment.Vertical verticalAlignment = (Alignment.Vertical)this.alignment;
                return ComposeRestarts.restart(PagerKt.class, "HorizontalPager-oI3XNZo", this.state, this.modifier, this.contentPadding, this.pageSize, this.beyondViewportPageCount, this.pageSpacing, verticalAlignment, this.flingBehavior, this.userScrollEnabled, this.reverseLayout, this.key, this.pageNestedScrollConnection, this.snapPosition, this.pageContent, ((Composer)composer), RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), RecomposeScopeImplKt.updateChangedFlags(this.changed1), this.defaultFlags);
            }
        }
    }
}

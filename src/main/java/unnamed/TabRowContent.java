/*
 * Holds the arguments of a scrollable tab row call and, when invoked with a composer and an int,
 * replays that call. The two constructors take their arguments in different orders. The first
 * follows the restart targets and takes kind as its last parameter. The second follows the kind 1
 * lambda and fixes kind at 1.
 */
package unnamed;

import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.foundation.ScrollState;
import androidx.compose.material3.TabRowKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class TabRowContent implements Function2 {
    public final int kind;

    public final int selectedIndex;
    public final Function3 tabContent;
    public final Modifier modifier;
    /**
     * Both colors are packed long values, passed through unchanged in every branch.
     */
    public final long selectedColor;
    public final long unselectedColor;
    public final float indicatorHeight;
    public final Function2 indicator;
    public final Function2 divider;
    public final ScrollState scrollState;
    /**
     * flags gets its lowest bit set and goes through updateChangedFlags for the restart targets,
     * but reaches the kind 1 lambda raw; changed is passed raw in every branch.
     */
    public final int flags;
    public final int changed;

    /**
     * Argument order here matches the restart targets: index, modifier, scroll state, two colors,
     * height, tab content, indicator, divider. Because kind comes last, this constructor can build
     * any of the three kinds.
     */
    public TabRowContent(int selectedIndex, Modifier modifier, ScrollState scrollState, long selectedColor, long unselectedColor, float indicatorHeight, Function3 tabContent, Function2 indicator, Function2 divider, int flags, int changed, int kind) {
        this.kind = kind;
        this.selectedIndex = selectedIndex;
        this.modifier = modifier;
        this.scrollState = scrollState;
        this.selectedColor = selectedColor;
        this.unselectedColor = unselectedColor;
        this.indicatorHeight = indicatorHeight;
        this.tabContent = tabContent;
        this.indicator = indicator;
        this.divider = divider;
        this.flags = flags;
        this.changed = changed;
    }

    /**
     * Always sets kind 1, so instances built this way replay ScrollableTabRowWithSubcomposeImpl.
     */
    public TabRowContent(
            int selectedIndex,
            Function3 tabContent,
            Modifier modifier,
            long selectedColor,
            long unselectedColor,
            float indicatorHeight,
            Function2 indicator,
            Function2 divider,
            ScrollState scrollState,
            int flags,
            int changed
    ) {
        this.kind = 1;
        this.selectedIndex = selectedIndex;
        this.tabContent = tabContent;
        this.modifier = modifier;
        this.selectedColor = selectedColor;
        this.unselectedColor = unselectedColor;
        this.indicatorHeight = indicatorHeight;
        this.indicator = indicator;
        this.divider = divider;
        this.scrollState = scrollState;
        this.flags = flags;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composer, Object changedValue) {
        // Kind 0 and any kind other than 0 or 1 differ only in the TabRowKt target; kind 1 replays
        // the scrollable tab row that subcomposes its tabs, with the arguments in its own order.
        switch (kind) {
            case 0:
                int intValue = (Integer) changedValue;
                return ComposeRestarts.restart(TabRowKt.class, "PrimaryScrollableTabRow-qhFBPw4", selectedIndex, modifier, scrollState, selectedColor, unselectedColor, indicatorHeight, tabContent, indicator, divider, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(flags | 1), changed);
            case 1:
                // The boxed int from invoke is forwarded as is after the composer, not merged into
                // the masks.
                return LibraryLambdasKt.callLibraryLambda("androidx.compose.material3.TabRowKt", "ScrollableTabRowWithSubcomposeImpl_qhFBPw4$lambda$7", selectedIndex, tabContent, modifier, selectedColor, unselectedColor, indicatorHeight, indicator, divider, scrollState, flags, changed, (Composer) composer, (Integer) changedValue);
            default:
                int intValue2 = (Integer) changedValue;
                return ComposeRestarts.restart(TabRowKt.class, "SecondaryScrollableTabRow-qhFBPw4", selectedIndex, modifier, scrollState, selectedColor, unselectedColor, indicatorHeight, tabContent, indicator, divider, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(flags | 1), changed);
        }
    }
}

/*
 * Restart callback holding every argument of a material3 tab row call, so Compose can run that
 * call again with a new Composer. caseId names which of three TabRowKt composables is re-invoked.
 * All three receive the same captured index, modifier, colours, slot lambdas and flags through
 * ComposeRestarts.restart.
 */
package unnamed;

import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.material3.TabRowKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class TabRowContent2 implements Function2 {
    public final int caseId;
    public final int selectedTabIndex;
    public final Modifier modifier;
    /**
     * containerColor and contentColor are packed Compose colour values kept as raw longs.
     */
    public final long containerColor;
    public final long contentColor;
    public final Function3 indicator;
    public final Function2 divider;
    public final Function2 tabs;
    public final int changed;
    /**
     * changed and defaults are the flag words from the original call; defaults marks which
     * parameters took their default values and is passed back unchanged.
     */
    public final int defaults;

    public TabRowContent2(int selectedTabIndex, Modifier modifier, long containerColor, long contentColor, Function3 indicator, Function2 divider, Function2 tabs, int changed, int defaults, int caseId) {
        this.caseId = caseId;
        this.selectedTabIndex = selectedTabIndex;
        this.modifier = modifier;
        this.containerColor = containerColor;
        this.contentColor = contentColor;
        this.indicator = indicator;
        this.divider = divider;
        this.tabs = tabs;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.caseId) {
            case 0: {
                Composer composer = (Composer) obj;
                int intValue = (Integer) obj2;
                // caseId 0 re-runs PrimaryTabRow, 1 re-runs SecondaryTabRow, and any other value
                // re-runs TabRow; each one ORs 1 into changed before updateChangedFlags.
                return ComposeRestarts.restart(TabRowKt.class, "PrimaryTabRow-pAZo6Ak", this.selectedTabIndex, this.modifier, this.containerColor, this.contentColor, this.indicator, this.divider, this.tabs, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), this.defaults);
            }
            case 1: {
                Composer composer2 = (Composer) obj;
                int intValue = (Integer) obj2;
                return ComposeRestarts.restart(TabRowKt.class, "SecondaryTabRow-pAZo6Ak", this.selectedTabIndex, this.modifier, this.containerColor, this.contentColor, this.indicator, this.divider, this.tabs, composer2, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), this.defaults);
            }
            default: {
                Composer composer3 = (Composer) obj;
                int intValue = (Integer) obj2;
                return ComposeRestarts.restart(TabRowKt.class, "TabRow-pAZo6Ak", this.selectedTabIndex, this.modifier, this.containerColor, this.contentColor, this.indicator, this.divider, this.tabs, composer3, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), this.defaults);
            }
        }
    }
}

/*
 * Restart lambda shared by two composables that take an items list, a selected index, an enabled
 * flag and an onSelect callback. Kind 0 re-runs PlayerBarrageSheets.BarrageSegRow and kind 1
 * re-runs SearchScreenKt.SourceTabBar. Each call rebuilds its flags from the saved changed bits
 * and returns KotlinUnit.INSTANCE.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import java.util.List;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ListContent implements Function2 {
    public final int kind;
    public final List items;
    public final int selectedIndex;
    public final boolean enabled;
    public final Function1 onSelect;
    public final int changed;

    /**
     * The constructor is picked by argument order. An int followed by a boolean gives kind 0, and
     * a boolean followed by an int gives kind 1, so swapping the arguments silently changes the
     * target.
     */
    public ListContent(List items, int selectedIndex, boolean enabled, Function1 onSelect, int changed) {
        this.kind = 0;
        this.items = items;
        this.selectedIndex = selectedIndex;
        this.enabled = enabled;
        this.onSelect = onSelect;
        this.changed = changed;
    }

    public ListContent(List items, boolean enabled, int selectedIndex, Function1 onSelect, int changed) {
        this.kind = 1;
        this.items = items;
        this.enabled = enabled;
        this.selectedIndex = selectedIndex;
        this.onSelect = onSelect;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composer, Object flags) {
        switch(this.kind) {
            case 0: {
                ((Integer)flags).getClass();
                // The target takes items, selectedIndex, enabled (dark) and onSelect, then composer
                // and the flags. changed | 1 forces the call to run rather than skip.
                PlayerBarrageSheets.BarrageSegRow(this.items, this.selectedIndex, this.enabled, this.onSelect, ((Composer)composer), RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                break;
            }
            // Only kind 1 reaches this branch. SourceTabBar takes enabled before selectedIndex,
            // the reverse of BarrageSegRow.
            default: {
                ((Integer)flags).intValue();
                SearchScreenKt.SourceTabBar(this.items, this.enabled, this.selectedIndex, this.onSelect, ((Composer)composer), RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                break;
            }
        }
        return KotlinUnit.INSTANCE;
    }
}

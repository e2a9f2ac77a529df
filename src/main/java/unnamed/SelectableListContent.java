/*
 * Restart lambda that calls SelectableList again with the arguments captured at construction,
 * whenever Compose runs it with a new Composer.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import java.util.List;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class SelectableListContent implements Function2 {
    public final List items;
    public final Function1 onSelect;
    public final Function1 labelOf;
    public final float spacing;
    public final int selectedIndex;
    public final int changed;
    public final int defaults;

    public SelectableListContent(List items, Function1 onSelect, Function1 labelOf, float spacing, int selectedIndex, int changed, int defaults) {
        this.items = items;
        this.onSelect = onSelect;
        this.labelOf = labelOf;
        this.spacing = spacing;
        this.selectedIndex = selectedIndex;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // changed is sent with bit 1 set through updateChangedFlags, while defaults passes through
        // unchanged.
        SelectableListKt.SelectableList(this.items, this.onSelect, this.labelOf, this.spacing, this.selectedIndex, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), this.defaults);
        return KotlinUnit.INSTANCE;
    }
}

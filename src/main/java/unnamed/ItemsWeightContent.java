/*
 * Restart lambda that replays one BadgeUi.WornBadgeIcons call with its stored items, weight and
 * flags when Compose re-invokes it.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import java.util.List;

import kotlin.jvm.functions.Function2;
import kotlin.Unit;

public final class ItemsWeightContent implements Function2 {
    public final List $items;
    public final float $weight;
    public final int $$changed;
    public final int $$default;

    public ItemsWeightContent(List items, float weight, int changed, int defaults) {
        this.$items = items;
        this.$weight = weight;
        this.$$changed = changed;
        this.$$default = defaults;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Number) changedArg).intValue();
        int changedInstance = RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1);
        // The third argument is always 3, and the stored changed flags get bit 0 forced on through
        // updateChangedFlags; the composer's own int argument is only unboxed.
        BadgeUi.WornBadgeIcons(this.$items, this.$weight, 3, composer, changedInstance, this.$$default);
        return Unit.INSTANCE;
    }
}

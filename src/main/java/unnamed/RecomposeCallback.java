/*
 * Restart lambda that calls LabeledItem again with the label, checked flag, two long values and
 * click callback taken from the first call. The Composer comes in as the first argument, and the
 * second Integer is unboxed and ignored. The stored change mask gets its lowest bit set before
 * updateChangedFlags; for example, 4 becomes 5.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class RecomposeCallback implements Function2 {
    public final String label;
    public final boolean checked;
    public final long primaryValue;
    public final long secondaryValue;
    public final Function0 onClick;
    /**
     * Mask from the first call, reused for every restart.
     */
    public final int changed;

    public RecomposeCallback(String label, boolean checked, long primaryValue, long secondaryValue, Function0 onClick, int changed) {
        this.label = label;
        this.checked = checked;
        this.primaryValue = primaryValue;
        this.secondaryValue = secondaryValue;
        this.onClick = onClick;
        this.changed = changed;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        LabeledItemKt.LabeledItem(this.label, this.checked, this.primaryValue, this.secondaryValue, this.onClick, composer, updateChangedFlags);
        return KotlinUnit.INSTANCE;
    }
}

/*
 * Re-invokes RescueHighlightCard with the captured arguments when Compose recomposes that scope.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.jvm.functions.Function2;

public final class ComposableRerun implements Function2 {
    public final boolean $isOpen;
    public final int $$changed;
    public final int $$default;

    public ComposableRerun(int i2, boolean z, int i3) {
        this.$$default = i2;
        this.$isOpen = z;
        this.$$changed = i3;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composerImpl = (Composer) obj;
        ((Integer) obj2).intValue();
        // The flags come from the captured $$changed, with bit 1 forced on by updateChangedFlags;
        // the Integer passed to invoke is not used.
        int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1);
        AdRescueDialogKt.RescueHighlightCard(this.$$default, this.$isOpen, composerImpl, updateChangedFlags);
        return KotlinUnit.INSTANCE;
    }

}

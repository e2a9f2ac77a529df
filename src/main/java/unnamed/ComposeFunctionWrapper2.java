/*
 * Re-runs one of two selection bottom-bar composables with the same captured count, checked flag,
 * two actions and modifier whenever Compose calls it with a Composer and an Integer; variant 0
 * picks the download screen bar, any other value the history screen bar.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ComposeFunctionWrapper2 implements Function2 {
    // Selects which composable is re-invoked.
    public final int variant;
    public final boolean checked;
    public final int value;
    public final int changed;
    public final Function0 firstAction;
    public final Function0 secondAction;
    public final Modifier modifier;

    /**
     * Arguments map by position: the first int becomes value, the sixth changed and the last
     * variant, so swapping them changes the bar or its flags.
     */
    public ComposeFunctionWrapper2(int i, boolean z, Function0 function0, Function0 function02, Modifier modifier, int i2, int i3) {
        this.variant = i3;
        this.value = i;
        this.checked = z;
        this.firstAction = function0;
        this.secondAction = function02;
        this.modifier = modifier;
        this.changed = i2;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        switch (this.variant) {
            case 0:
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                // OR-ing 1 sets the low bit before updateChangedFlags, e.g. changed 6 becomes 7
                // while 7 stays 7; the Integer argument is only cast and null-checked, never used.
                int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                DownloadScreenKt.DownloadSelectionBottomBar(this.value, this.checked, this.firstAction, this.secondAction, this.modifier, composer, updateChangedFlags);
                break;
            default:
                Composer composer2 = (Composer) obj;
                ((Integer) obj2).getClass();
                int updateChangedFlags2 = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                HistoryScreenKtKt.SelectionBottomBar(this.value, this.checked, this.firstAction, this.secondAction, this.modifier, composer2, updateChangedFlags2);
                break;
        }
        return KotlinUnit.INSTANCE;
    }
}

package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import java.util.List;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Restart lambda of two composables of the same parameters: variant 0 the review scope sheet,
 * any other the image viewer (the cases in their owners' order, CommunitySheets before ImageViewerDialog).
 */
public final class ComposeLambda3 implements Function2 {
    public final int variant;
    public final List items;
    public final int selectedIndex;
    public final Function0 onDismiss;
    public final Function1 onSelect;
    public final int changed;

    public ComposeLambda3(List list, int i, Function0 function0, Function1 function1, int i2, int i3) {
        this.variant = i3;
        this.items = list;
        this.selectedIndex = i;
        this.onDismiss = function0;
        this.onSelect = function1;
        this.changed = i2;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        switch (this.variant) {
            case 0:
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                // Sets the lowest bit of the captured changed flags before normalising them
                // through updateChangedFlags, and passes the result on as the callee's changed
                // argument.
                int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                // Both branches pass the same four captured values, in the same order, to a
                // composable with a matching signature.
                ReviewPanePartsKt.ScopeSheet(this.items, this.selectedIndex, this.onDismiss, this.onSelect, composer, updateChangedFlags);
                break;
            default:
                Composer composer2 = (Composer) obj;
                ((Integer) obj2).intValue();
                int updateChangedFlags2 = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                ImageViewerComponentsKt.ImageViewerDialog(this.items, this.selectedIndex, this.onDismiss, this.onSelect, composer2, updateChangedFlags2);
                break;
        }
        return KotlinUnit.INSTANCE;
    }
}

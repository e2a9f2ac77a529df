/*
 * Holds the arguments of one image grid call so the Compose runtime can run it again on
 * recomposition: invoke takes the Composer and passes the captured values on to
 * PostComposeUi.ImageGrid.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import java.util.List;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ComposableListContent implements Function2 {
    public final int kind;
    public final List items;
    public final boolean enabled;
    public final boolean selected;
    public final Function0 onDismiss;
    public final Function1 onSelect;
    public final Function1 content;
    /**
     * Changed bits from the original call; invoke sets the low bit with updateChangedFlags before
     * passing them on.
     */
    public final int changedFlags;

    /**
     * kind is the last parameter but is stored first; its value only picks a switch branch.
     */
    public ComposableListContent(List list, boolean z, boolean z2, Function0 function0, Function1 function1, Function1 function12, int i, int i2) {
        this.kind = i2;
        this.items = list;
        this.enabled = z;
        this.selected = z2;
        this.onDismiss = function0;
        this.onSelect = function1;
        this.content = function12;
        this.changedFlags = i;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        // Both branches make the same ImageGrid call, so any kind value gives the same result.
        switch (this.kind) {
            case 0:
                Composer composer = (Composer) p1;
                ((Integer) p2).intValue();
                int iUpdateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
                PostComposeUi.ImageGrid(this.items, this.enabled, this.selected, this.onDismiss, this.onSelect, this.content, composer, iUpdateChangedFlags);
                break;
            default:
                Composer composer2 = (Composer) p1;
                ((Integer) p2).intValue();
                int iUpdateChangedFlags2 = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
                PostComposeUi.ImageGrid(this.items, this.enabled, this.selected, this.onDismiss, this.onSelect, this.content, composer2, iUpdateChangedFlags2);
                break;
        }
        return KotlinUnit.INSTANCE;
    }
}

/*
 * Restartable composition body that re-runs HomeScreenComponents.curatedContent when invoked with
 * a composer. It passes the four lists, the spacing, the six callbacks and the two changed masks
 * it captured at construction. Both branches of invoke are identical, so kind does not alter what
 * happens, and each call returns Unit.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import java.util.List;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class FlowLayoutContent implements Function2 {
    public final int kind;
    public final List leading;
    public final List center;
    public final List trailing;
    public final List overflow;
    public final int spacing;
    public final Function1 onFirst;
    public final Function1 onSecond;
    public final Function1 onThird;
    public final Function0 onStart;
    public final Function0 onEnd;
    public final Function0 onCancel;
    public final int changedFlags;
    public final int changedFlags2;

    /**
     * kind is the last argument even though it is the first field assigned; the others are stored
     * in the order curatedContent takes them.
     */
    public FlowLayoutContent(List list, List list2, List list3, List list4, int i, Function1 function1, Function1 function12, Function1 function13, Function0 function0, Function0 function02, Function0 function03, int i2, int i3, int i4) {
        this.kind = i4;
        this.leading = list;
        this.center = list2;
        this.trailing = list3;
        this.overflow = list4;
        this.spacing = i;
        this.onFirst = function1;
        this.onSecond = function12;
        this.onThird = function13;
        this.onStart = function0;
        this.onEnd = function02;
        this.onCancel = function03;
        this.changedFlags = i2;
        this.changedFlags2 = i3;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                ((Integer) obj2).intValue();
                // The incoming changed mask is only unboxed and then ignored. The saved first mask
                // gets its lowest bit set before updateChangedFlags, so a saved 0 becomes 1, while
                // the second mask passes through unchanged.
                int iUpdateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
                int iUpdateChangedFlags2 = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags2);
                // obj must be a Composer and obj2 an Integer, or the casts throw
                // ClassCastException before curatedContent runs.
                HomeScreenComponents.curatedContent(this.leading, this.center, this.trailing, this.overflow, this.spacing, this.onFirst, this.onSecond, this.onThird, this.onStart, this.onEnd, this.onCancel, (Composer) obj, iUpdateChangedFlags, iUpdateChangedFlags2);
                break;
            default:
                ((Integer) obj2).intValue();
                int iUpdateChangedFlags3 = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
                int iUpdateChangedFlags4 = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags2);
                HomeScreenComponents.curatedContent(this.leading, this.center, this.trailing, this.overflow, this.spacing, this.onFirst, this.onSecond, this.onThird, this.onStart, this.onEnd, this.onCancel, (Composer) obj, iUpdateChangedFlags3, iUpdateChangedFlags4);
                break;
        }
        return KotlinUnit.INSTANCE;
    }
}

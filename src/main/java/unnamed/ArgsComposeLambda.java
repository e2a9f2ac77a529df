/*
 * Re-invokes ReviewPanePartsKt.ReviewList with eleven captured arguments, shaped as a Function2
 * that takes a Composer and an Integer, which is the form Compose uses to restart a composable
 * from its recompose scope. The constructor stores the values once. Each invoke forwards them
 * unchanged, together with the composer and adjusted change flags.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ArgsComposeLambda implements Function2 {
    public final int $index;
    public final boolean $enabled;
    public final boolean $selected;
    public final String $title;
    public final boolean $visible;
    public final String $subtitle;
    public final Function0 $onClick$delegate;
    public final Function0 $onLongClick$delegate;
    public final float $weight;
    public final Function1 $onValueChange;
    /**
     * Change bit mask recorded at the original call site; invoke adjusts it and passes it on
     * rather than recomputing it.
     */
    public final int $$changed;

    public ArgsComposeLambda(int index, boolean z, boolean z2, String str, boolean z3, String str2, Function0 function0, Function0 function02, float f, Function1 function1, int i) {
        this.$index = index;
        this.$enabled = z;
        this.$selected = z2;
        this.$title = str;
        this.$visible = z3;
        this.$subtitle = str2;
        this.$onClick$delegate = function0;
        this.$onLongClick$delegate = function02;
        this.$weight = f;
        this.$onValueChange = function1;
        this.$$changed = i;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer $composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // ORs in the lowest bit, then normalizes the saved flags with updateChangedFlags, so
        // ReviewList receives flags suited to this restart rather than the raw ones from the first
        // call.
        int $dirty = RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1);
        ReviewPanePartsKt.ReviewList(this.$index, this.$enabled, this.$selected, this.$title, this.$visible, this.$subtitle, this.$onClick$delegate, this.$onLongClick$delegate, this.$weight, this.$onValueChange, $composer, $dirty);
        return KotlinUnit.INSTANCE;
    }
}

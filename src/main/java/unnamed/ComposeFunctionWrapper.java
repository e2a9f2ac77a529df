/*
 * A Compose callback whose behaviour is fixed by the constructor that built it. kind 0 passes the
 * stored arguments, plus the composer and its int, through LibraryLambdasKt.callLibraryLambda,
 * naming the target class and member as strings, and returns that call's result. kind 1 redraws
 * PullRefreshBox with the flag, callback, modifier and content. It passes changed with bit 0 set,
 * runs it through updateChangedFlags, adds the default flags, and ignores the int.
 */
package unnamed;

import androidx.compose.material3.DatePickerKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ComposeFunctionWrapper implements Function2 {
    public final int kind;
    public final Function0 callback;
    public final boolean flag;
    public final Modifier modifier;
    public final Function2 content;
    public final int changed;
    /**
     * Both branches pass this through unchanged, unlike changed, which kind 1 modifies.
     */
    public final int defaultFlags;

    /**
     * Putting the callback before the flag is what sets kind 0, the library-lambda path.
     */
    public ComposeFunctionWrapper(Function0 function0, boolean z, Modifier modifier, Function2 function2, int i, int i2) {
        this.kind = 0;
        this.callback = function0;
        this.flag = z;
        this.modifier = modifier;
        this.content = function2;
        this.changed = i;
        this.defaultFlags = i2;
    }

    /**
     * Putting the flag first sets kind 1, the PullRefreshBox path.
     */
    public ComposeFunctionWrapper(boolean z, Function0 function0, Modifier modifier, Function2 function2, int i, int i2) {
        this.kind = 1;
        this.flag = z;
        this.callback = function0;
        this.modifier = modifier;
        this.content = function2;
        this.changed = i;
        this.defaultFlags = i2;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                Composer composer = (Composer) obj;
                int intValue = ((Number) obj2).intValue();
                // Unlike the other branch, this one forwards the raw changed value and the
                // composer's int and does not rebuild flags.
                return LibraryLambdasKt.callLibraryLambda("androidx.compose.material3.DatePickerKt", "YearPickerMenuButton$lambda$70", this.callback, this.flag, this.modifier, this.content, this.changed, this.defaultFlags, composer, intValue);
            default:
                Composer composer2 = (Composer) obj;
                ((Number) obj2).intValue();
                PullRefreshBoxKt.PullRefreshBox(this.flag, this.callback, this.modifier, this.content, composer2, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), this.defaultFlags);
                return KotlinUnit.INSTANCE;
        }
    }
}

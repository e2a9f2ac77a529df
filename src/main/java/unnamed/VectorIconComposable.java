/*
 * Captures the arguments of a LoginScreenKt.AuthField call so that the call can be repeated later
 * through this Function2, which takes a Composer and an Integer.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.vector.ImageVector;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class VectorIconComposable implements Function2 {
    public final String text;
    public final Function1 onTextChange;
    public final String label;
    public final long color;
    public final Modifier modifier;
    public final ImageVector icon;
    public final boolean enabled;
    public final int option;
    public final int changed;
    public final int defaults;

    public VectorIconComposable(String str, Function1 function1, String str2, long j, Modifier modifier, ImageVector imageVector, boolean z, int i, int i2, int i3) {
        this.text = str;
        this.onTextChange = function1;
        this.label = str2;
        this.color = j;
        this.modifier = modifier;
        this.icon = imageVector;
        this.enabled = z;
        this.option = i;
        this.changed = i2;
        this.defaults = i3;
    }

    /**
     * The second argument is cast and unboxed but its value is unused. A null throws
     * NullPointerException and a non-Integer throws ClassCastException before AuthField runs.
     */
    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        ((Integer) obj2).intValue();
        // changed gets bit 0 set, so 4 becomes 5, while defaults passes through unchanged.
        int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        LoginScreenKt.AuthField(this.text, this.onTextChange, this.label, this.color, this.modifier, this.icon, this.enabled, this.option, (Composer) obj, updateChangedFlags, this.defaults);
        return KotlinUnit.INSTANCE;
    }
}

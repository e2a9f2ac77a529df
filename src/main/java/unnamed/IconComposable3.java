/*
 * Stores the arguments of one GuessScreenKt.ActionCircle call so that Compose can replay that call
 * when it recomposes. invoke receives the Composer and an Integer, marks the stored changed flags
 * with the lowest bit, and calls ActionCircle with the stored values and the default flags
 * unchanged.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.graphics.vector.ImageVector;

import java.util.List;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class IconComposable3 implements Function2 {
    public final ImageVector icon;
    public final long color;
    public final float size;
    public final String label;
    public final List items;
    public final boolean enabled;
    public final Function0 onClick;
    public final int changedFlags;
    public final int defaultFlags;

    public IconComposable3(ImageVector icon, long color, float size, String label, List items, boolean enabled, Function0 onClick, int changedFlags, int defaultFlags) {
        this.icon = icon;
        this.color = color;
        this.size = size;
        this.label = label;
        this.items = items;
        this.enabled = enabled;
        this.onClick = onClick;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // OR-ing in 1 sets the lowest bit before updateChangedFlags adjusts the mask. For example,
        // changedFlags of 6 becomes 7 before that call.
        int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
        int defaults = this.defaultFlags;
        GuessScreenKt.ActionCircle(this.icon, this.color, this.size, this.label, this.items, this.enabled, this.onClick, composer, updatedFlags, defaults);
        return KotlinUnit.INSTANCE;
    }
}

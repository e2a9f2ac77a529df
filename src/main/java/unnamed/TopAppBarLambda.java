/*
 * Restart callback for the medium and large top app bars. It holds every argument of the call and,
 * when invoked with a Composer, issues the call again through ComposeRestarts.restart by owning
 * class and function name. kind 0 selects MediumTopAppBar and any other value LargeTopAppBar; both
 * receive the same arguments in the same order.
 */
package unnamed;

import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.foundation.layout.WindowInsets;
import androidx.compose.material3.AppBarKt;
import androidx.compose.material3.TopAppBarColors;
import androidx.compose.material3.TopAppBarScrollBehavior;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class TopAppBarLambda implements Function2 {
    public final int kind;
    public final Function2 title;
    public final Modifier modifier;
    public final Function2 navigationIcon;
    public final Function3 actions;
    /**
     * The two heights are passed positionally in this order right after actions, so swapping them
     * at construction swaps them in the call.
     */
    public final float firstHeight;
    public final float secondHeight;
    public final WindowInsets windowInsets;
    public final TopAppBarColors colors;
    public final TopAppBarScrollBehavior scrollBehavior;
    /**
     * changed is reused with its low bit set on each invoke, while defaults is forwarded
     * untouched.
     */
    public final int changed;
    public final int defaults;

    public TopAppBarLambda(Function2 title, Modifier modifier, Function2 navigationIcon, Function3 actions, float firstHeight, float secondHeight, WindowInsets windowInsets, TopAppBarColors colors, TopAppBarScrollBehavior scrollBehavior, int changed, int defaults, int kind) {
        this.kind = kind;
        this.title = title;
        this.modifier = modifier;
        this.navigationIcon = navigationIcon;
        this.actions = actions;
        this.firstHeight = firstHeight;
        this.secondHeight = secondHeight;
        this.windowInsets = windowInsets;
        this.colors = colors;
        this.scrollBehavior = scrollBehavior;
        this.changed = changed;
        this.defaults = defaults;
    }

    /**
     * The second argument is unboxed as an Integer, but its value is not forwarded; only the
     * Composer from the first argument is.
     */
    public final Object invoke(Object obj, Object obj2) {
        int kind = this.kind;
        Function2 navigationIcon = this.navigationIcon;
        Function3 actions = this.actions;
        switch (kind) {
            case 0:
                Composer composer = (Composer)obj;
                int intValue = (Integer)obj2;
                // With changed = 4, the flags passed on are updateChangedFlags(5).
                return ComposeRestarts.restart(AppBarKt.class, "MediumTopAppBar-oKE7A98", this.title, this.modifier, navigationIcon, actions, this.firstHeight, this.secondHeight, this.windowInsets, this.colors, this.scrollBehavior, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), this.defaults);
            default:
                Composer composer2 = (Composer)obj;
                int intValue2 = (Integer)obj2;
                return ComposeRestarts.restart(AppBarKt.class, "LargeTopAppBar-oKE7A98", this.title, this.modifier, navigationIcon, actions, this.firstHeight, this.secondHeight, this.windowInsets, this.colors, this.scrollBehavior, composer2, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), this.defaults);
        }
    }
}

/*
 * Serves as the restart lambda for two Material 3 composables. When Compose recomposes a scope, it
 * calls invoke with a Composer and a changed-flags integer. invoke then calls back into ListItem
 * or TopSearchBar with the arguments captured at construction. The kind field, fixed by which
 * constructor ran, picks the target and tells invoke how to cast the shared Object fields.
 * ComposeRestarts.restart receives the owning class and the name of the target function.
 */
package unnamed;

import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.foundation.layout.WindowInsets;
import androidx.compose.material3.ListItemColors;
import androidx.compose.material3.ListItemKt;
import androidx.compose.material3.SearchBarColors;
import androidx.compose.material3.SearchBarKt;
import androidx.compose.material3.SearchBarScrollBehavior;
import androidx.compose.material3.SearchBarState;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;

import kotlin.jvm.functions.Function2;

public final class ComposeSlotInvoker implements Function2 {
    /**
     * The ListItem constructor sets 0 and the TopSearchBar constructor sets 1. invoke treats every
     * value other than 0 as TopSearchBar.
     */
    public final int kind;
    public final Function2 content;
    public final Modifier modifier;
    /**
     * These untyped slots are shared by both kinds. For ListItem, state, shape, colors and insets
     * hold the four extra Function2 slots and scrollBehavior holds the ListItemColors. For
     * TopSearchBar they hold the arguments of matching type.
     */
    public final Object state;
    public final Object shape;
    public final Object colors;
    public final Object insets;
    public final Object scrollBehavior;
    public final float horizontalPadding;
    public final float verticalPadding;
    /**
     * Both bitmasks are captured from the original call. invoke forwards changed with bit 0 set
     * through updateChangedFlags, and it forwards defaultsBits unchanged.
     */
    public final int changed;
    public final int defaultsBits;

    /**
     * For ListItem, f is the content, f2 to f5 are further composable slots, and f6 and f7 are the
     * two floats passed through in that position.
     */
    public ComposeSlotInvoker(Function2 f, Modifier modifier, Function2 f2, Function2 f3, Function2 f4, Function2 f5, ListItemColors listItemColors, float f6, float f7, int chgd, int defBits) {
        this.kind = 0;
        this.content = f;
        this.modifier = modifier;
        this.state = f2;
        this.shape = f3;
        this.colors = f4;
        this.insets = f5;
        this.scrollBehavior = listItemColors;
        this.horizontalPadding = f6;
        this.verticalPadding = f7;
        this.changed = chgd;
        this.defaultsBits = defBits;
    }

    /**
     * For TopSearchBar, i and i2 are the changed and defaults masks of the original call.
     */
    public ComposeSlotInvoker(SearchBarState searchBarState, Function2 function2, Modifier modifier, Shape shape, SearchBarColors searchBarColors, float f, float f2, WindowInsets windowInsets, SearchBarScrollBehavior searchBarScrollBehavior, int i, int i2) {
        this.kind = 1;
        this.state = searchBarState;
        this.content = function2;
        this.modifier = modifier;
        this.shape = shape;
        this.colors = searchBarColors;
        this.horizontalPadding = f;
        this.verticalPadding = f2;
        this.insets = windowInsets;
        this.scrollBehavior = searchBarScrollBehavior;
        this.changed = i;
        this.defaultsBits = i2;
    }

    public final Object invoke(Object p1, Object p2) {
        switch (this.kind) {
            case 0:
                Function2 content = this.content;
                Modifier modifier = this.modifier;
                Function2 function2 = (Function2) this.state;
                Function2 function22 = (Function2) this.shape;
                Function2 function23 = (Function2) this.colors;
                Function2 function24 = (Function2) this.insets;
                ListItemColors listItemColors = (ListItemColors) this.scrollBehavior;
                Composer composer = (Composer) p1;
                int chgd = ((Integer) p2).intValue();
                // The captured Function2 and ListItemColors values are cast back from the shared
                // fields and passed in ListItem's parameter order, followed by the composer.
                return ComposeRestarts.restart(ListItemKt.class, "ListItem-HXNGIdc", content, modifier, function2, function22, function23, function24, listItemColors, this.horizontalPadding, this.verticalPadding, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), this.defaultsBits);
            default:
                SearchBarState state = (SearchBarState) this.state;
                Function2 function25 = this.content;
                Modifier from = this.modifier;
                Shape shape = (Shape) this.shape;
                SearchBarColors colors = (SearchBarColors) this.colors;
                WindowInsets insets = (WindowInsets) this.insets;
                SearchBarScrollBehavior scrollBehavior = (SearchBarScrollBehavior) this.scrollBehavior;
                Composer composer1 = (Composer) p1;
                int chgd2 = ((Integer) p2).intValue();
                // TopSearchBar follows the same pattern, with arguments in this order: state,
                // content, modifier, shape, colors, the two floats, insets and scroll behaviour.
                return ComposeRestarts.restart(SearchBarKt.class, "TopSearchBar-qKj4JfE", state, function25, from, shape, colors, this.horizontalPadding, this.verticalPadding, insets, scrollBehavior, composer1, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), this.defaultsBits);
        }
    }
}

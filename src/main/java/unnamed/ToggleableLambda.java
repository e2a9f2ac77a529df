/*
 * Holds the arguments of one of five Material or foundation composable calls and replays that call
 * as a (Composer, Int) function. Each constructor fixes kind and fills the generic slots first,
 * second and third with that call's own arguments. invoke casts the slots back and dispatches on
 * kind. Kinds 0, 1 and 3 call the composable directly and return Unit, while kinds 2 and 4 go
 * through LibraryLambdasKt and return whatever it returns.
 */
package unnamed;

import androidx.compose.foundation.ScrollState;
import androidx.compose.foundation.contextmenu.ContextMenuColors;
import androidx.compose.foundation.contextmenu.ContextMenuUiKt;
import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.material3.CheckboxColors;
import androidx.compose.material3.CheckboxKt;
import androidx.compose.material3.ExposedDropdownMenuBoxScope;
import androidx.compose.material3.IconButtonColors;
import androidx.compose.material3.IconButtonKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.state.ToggleableState;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.Unit;

public final class ToggleableLambda implements Function2 {
    /**
     * The three slots hold different types for each kind, so a slot must be read only with the
     * cast its kind uses in invoke.
     */
    public final Object first;
    public final Object second;
    public final Object third;
    public final boolean enabled;
    public final Function0 onClick;
    public final Modifier modifier;
    /**
     * For kinds 0 and 1, extra is the changed mask and flags is passed unchanged as the last
     * argument. Kind 3 reverses the roles, passing extra as a value and flags as the mask.
     */
    public final int extra;
    public final int flags;
    public final int kind;

    public ToggleableLambda(ExposedDropdownMenuBoxScope exposedDropdownMenuBoxScope, boolean enabled, Function0 onClick, Modifier modifier, ScrollState scrollState, Function3 content, int extra, int flags) {
        this.kind = 2;
        this.first = exposedDropdownMenuBoxScope;
        this.enabled = enabled;
        this.onClick = onClick;
        this.modifier = modifier;
        this.second = scrollState;
        this.third = content;
        this.extra = extra;
        this.flags = flags;
    }

    /**
     * Kind 0 is a tri-state checkbox, with the colours in second and the interaction source in
     * third.
     */
    public ToggleableLambda(ToggleableState toggleableState, Function0 onClick, Modifier modifier, boolean enabled, CheckboxColors checkboxColors, MutableInteractionSource mutableInteractionSource, int extra, int flags) {
        this.kind = 0;
        this.first = toggleableState;
        this.onClick = onClick;
        this.modifier = modifier;
        this.enabled = enabled;
        this.second = checkboxColors;
        this.third = mutableInteractionSource;
        this.extra = extra;
        this.flags = flags;
    }

    /**
     * Kind 1 is a context menu item, with the label in first, the colours in second and the
     * content in third.
     */
    public ToggleableLambda(String label, boolean enabled, ContextMenuColors contextMenuColors, Modifier modifier, Function3 content, Function0 onClick, int extra, int flags) {
        this.kind = 1;
        this.first = label;
        this.enabled = enabled;
        this.second = contextMenuColors;
        this.modifier = modifier;
        this.third = content;
        this.onClick = onClick;
        this.extra = extra;
        this.flags = flags;
    }

    /**
     * Kind 4 is an icon button. Unlike the other constructors, it puts the colours in first, the
     * content in second and the interaction source in third.
     */
    public ToggleableLambda(Function0 onClick, Modifier modifier, boolean enabled, IconButtonColors iconButtonColors, MutableInteractionSource mutableInteractionSource, Function2 content, int extra, int flags) {
        this.kind = 4;
        this.onClick = onClick;
        this.modifier = modifier;
        this.enabled = enabled;
        this.first = iconButtonColors;
        this.third = mutableInteractionSource;
        this.second = content;
        this.extra = extra;
        this.flags = flags;
    }

    /**
     * Kind 3 is an action row whose three extra callbacks fill the slots in order.
     */
    public ToggleableLambda(int extra, boolean enabled, Function0 onClick, Function0 firstAction, Function0 secondAction, Function0 thirdAction, Modifier modifier, int flags) {
        this.kind = 3;
        this.extra = extra;
        this.enabled = enabled;
        this.onClick = onClick;
        this.first = firstAction;
        this.second = secondAction;
        this.third = thirdAction;
        this.modifier = modifier;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                // Setting bit 0 of the stored mask before updateChangedFlags makes the replayed
                // call run as forced.
                CheckboxKt.TriStateCheckbox((ToggleableState) this.first, this.onClick, this.modifier, this.enabled, (CheckboxColors) this.second, (MutableInteractionSource) this.third, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(this.extra | 1), this.flags); return kotlin.Unit.INSTANCE;
            case 1:
                String str = (String) this.first;
                ContextMenuColors contextMenuColors = (ContextMenuColors) this.second;
                Function0 function0 = this.onClick;
                ContextMenuUiKt.ContextMenuItem(str, this.enabled, contextMenuColors, this.modifier, (Function3) this.third, function0, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(this.extra | 1), this.flags); return kotlin.Unit.INSTANCE;
            case 2:
                // Kinds 2 and 4 also pass on the incoming int, which kinds 0, 1 and 3 do not use.
                return LibraryLambdasKt.callLibraryLambda("androidx.compose.material3.ExposedDropdownMenuBoxScope", "ExposedDropdownMenu$lambda$9", (ExposedDropdownMenuBoxScope) this.first, this.enabled, this.onClick, this.modifier, (ScrollState) this.second, (Function3) this.third, this.extra, this.flags, (Composer) obj, ((Integer) obj2).intValue());
            case 3:
                Function0 firstAction = (Function0) this.first;
                Function0 secondAction = (Function0) this.second;
                Function0 thirdAction = (Function0) this.third;
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                // Here flags, not extra, carries the changed mask, and extra is actionRow's first
                // argument.
                int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
                ActionComposables.actionRow(this.extra, this.enabled, this.onClick, firstAction, secondAction, thirdAction, this.modifier, composer, updateChangedFlags);
                return Unit.INSTANCE;
            default:
                return LibraryLambdasKt.callLibraryLambda("androidx.compose.material3.IconButtonKt", "IconButton$lambda$0", this.onClick, this.modifier, this.enabled, (IconButtonColors) this.first, (MutableInteractionSource) this.third, (Function2) this.second, this.extra, this.flags, (Composer) obj, ((Integer) obj2).intValue());
        }
    }
}

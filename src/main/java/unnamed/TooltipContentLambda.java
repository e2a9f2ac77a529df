/*
 * Composable lambda with three variants that share eight slots: four object fields, an action, an
 * enabled flag, a content function and changed flags. Each constructor fixes kind and fills the
 * slots in its own order. Kinds 0 and 1 forward the slots, plus Compose's Composer and int, to
 * library lambdas in BasicTooltipKt and IconButtonKt through callLibraryLambda. Kind 2 calls
 * UserProfileComposables.UserListSheet directly, after ORing 1 into the changed flags and passing
 * them through updateChangedFlags.
 */
package unnamed;

import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.material3.IconButtonColors;
import androidx.compose.material3.IconButtonKt;
import androidx.compose.material3.TooltipState;
import androidx.compose.material3.internal.BasicTooltipKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.window.PopupPositionProvider;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class TooltipContentLambda implements Function2 {
    public final Object first;

    public final Object second;

    public final Function0 action;

    public final boolean enabled;

    public final Object third;

    public final Object fourth;

    /**
     * Typed as kotlin.Function because kinds 0 and 1 store a Function2 here and kind 2 stores a
     * Function1.
     */
    public final kotlin.Function content;

    public final int changed;

    public final int kind;

    // kind 0: BasicTooltip content. kind 1: IconButton content. kind 2: UserProfileComposables content.
    public TooltipContentLambda(PopupPositionProvider positionProvider, TooltipState state, Function0 func, CoroutineScope coroutineScopeProvider, boolean enabled, MutableState mutableState, Function2 function2, int changed) {
        this.kind = 0;
        this.first = positionProvider;
        this.second = state;
        this.action = func;
        // For kind 0, third carries the coroutine scope and fourth the mutable state, and invoke
        // casts them back in that order.
        this.third = coroutineScopeProvider;
        this.enabled = enabled;
        this.fourth = mutableState;
        this.content = function2;
        this.changed = changed;
    }

    public TooltipContentLambda(Modifier modifier, Function0 func, boolean enabled, Shape shape, IconButtonColors iconButtonColors, MutableInteractionSource mutableInteractionSource, Function2 function2, int changed) {
        this.kind = 1;
        this.first = modifier;
        this.action = func;
        this.enabled = enabled;
        // For kind 1, second holds the Shape and third the button colors, unlike kind 0's state
        // and scope.
        this.second = shape;
        this.third = iconButtonColors;
        this.fourth = mutableInteractionSource;
        this.content = function2;
        this.changed = changed;
    }

    public TooltipContentLambda(String label, FollowKind followKind, boolean enabled, String description, Function0 func, Function0 func2, Function1 function1, int changed) {
        this.kind = 2;
        this.first = label;
        this.second = followKind;
        this.enabled = enabled;
        this.third = description;
        this.action = func;
        // Kind 2 keeps its second Function0 in fourth, and invoke casts fourth back to Function0.
        this.fourth = func2;
        this.content = function1;
        this.changed = changed;
    }

    @Override // kotlin.jvm.functions.Function2
    public Object invoke(Object p1, Object p2) {
        switch (kind) {
            case 0:
                // BasicTooltip content → BasicTooltipKt.b
                return LibraryLambdasKt.callLibraryLambda("androidx.compose.material3.internal.BasicTooltipKt", "TooltipPopup$lambda$10", (PopupPositionProvider) this.first, (TooltipState) this.second, this.action, (CoroutineScope) this.third, this.enabled, (MutableState) this.fourth, (Function2) this.content, this.changed, (Composer) p1, (Integer) p2);
            case 1:
                // IconButton content → IconButtonKt.e
                Modifier modifier = (Modifier) this.first;
                Shape shape = (Shape) this.second;
                IconButtonColors iconButtonColors = (IconButtonColors) this.third;
                MutableInteractionSource mutableInteractionSource = (MutableInteractionSource) this.fourth;
                // Same pattern for IconButtonImpl: modifier, action, enabled, shape, colors and
                // interaction source come from the shared slots in the target's order.
                return LibraryLambdasKt.callLibraryLambda("androidx.compose.material3.IconButtonKt", "IconButtonImpl$lambda$4", modifier, this.action, this.enabled, shape, iconButtonColors, mutableInteractionSource, (Function2) this.content, this.changed, (Composer) p1, (Integer) p2);
            default:
                // → UserProfileComposables.FollowButtonRow
                Composer composer = (Composer) p1;
                ((Integer) p2).intValue();
                String label = (String) this.first;
                FollowKind followKind = (FollowKind) this.second;
                String description = (String) this.third;
                // For example, stored changed 4 becomes 5 before updateChangedFlags.
                int changedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                // The arguments go in this order: label, follow kind, enabled, description,
                // action, then the second Function0 from fourth and the Function1 content.
                UserProfileComposables.INSTANCE.UserListSheet(label, followKind, this.enabled, description, this.action, (Function0) this.fourth, (Function1) this.content, composer, changedFlags);
                return KotlinUnit.INSTANCE;
        }
    }
}

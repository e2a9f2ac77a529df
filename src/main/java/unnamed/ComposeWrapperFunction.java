/*
 * A Compose restart lambda that re-invokes one of two composables with the arguments it captured.
 * The first constructor fixes `type` 0 and stores tooltip-box arguments; the second fixes `type` 1
 * and stores swipe-to-dismiss arguments. `invoke` casts the shared fields back to the types that
 * branch needs and calls the composable with the composer passed as the first argument.
 */
package unnamed;

import androidx.compose.foundation.BasicTooltipKt;
import androidx.compose.foundation.BasicTooltipState;
import androidx.compose.material3.SwipeToDismissBoxKt;
import androidx.compose.material3.SwipeToDismissBoxState;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.window.PopupPositionProvider;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class ComposeWrapperFunction implements Function2 {
    public final int type;
    public final Object subject;
    /**
     * Holds a `Function2` for type 0 and a `Function3` for type 1.
     */
    public final kotlin.Function firstContent;
    public final Modifier modifier;
    public final boolean firstEnabled;
    public final boolean secondEnabled;
    public final boolean thirdEnabled;
    /**
     * Holds the tooltip's second `Function2` for type 0 and a `Function1` for type 1.
     */
    public final kotlin.Function secondContent;
    /**
     * Holds the `BasicTooltipState` for type 0 but the second `Function3` for type 1, so the
     * meaning depends on `type`.
     */
    public final Object extra;
    /**
     * Changed-flags mask from the original call. Its lowest bit is set before reuse in `invoke`.
     */
    public final int changed;
    public final int defaultFlags;

    @Override
    public final Object invoke(Object p1, Object p2) {
        switch (this.type) {
            case 0:
                PopupPositionProvider popupPositionProvider = (PopupPositionProvider) this.subject;
                Function2 function2 = (Function2) this.firstContent;
                BasicTooltipState basicTooltipState = (BasicTooltipState) this.extra;
                Function2 function22 = (Function2) this.secondContent;
                // p1 must be the `Composer`, and p2 is not read. Or-ing 1 into `changed` and
                // passing it through `updateChangedFlags` sets the low bit of the mask before the
                // composable runs again, and the captured default flags are passed unchanged.
                BasicTooltipKt.BasicTooltipBox(popupPositionProvider, function2, basicTooltipState, this.modifier, this.firstEnabled, this.secondEnabled, this.thirdEnabled, function22, (Composer) p1, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), this.defaultFlags); return kotlin.Unit.INSTANCE;
            default:
                SwipeToDismissBoxState swipeToDismissBoxState = (SwipeToDismissBoxState) this.subject;
                Function3 function3 = (Function3) this.firstContent;
                Function1 function1 = (Function1) this.secondContent;
                Function3 function32 = (Function3) this.extra;
                // Argument order differs from the tooltip case: `modifier` comes third, and
                // `extra` is passed as the second content lambda.
                SwipeToDismissBoxKt.SwipeToDismissBox(swipeToDismissBoxState, function3, this.modifier, this.firstEnabled, this.secondEnabled, this.thirdEnabled, function1, function32, (Composer) p1, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), this.defaultFlags); return kotlin.Unit.INSTANCE;
        }
    }

    /**
     * Fixes type 0. The tooltip state is stored in `extra`, not next to the provider, so `invoke`
     * must read it from there.
     */
    public ComposeWrapperFunction(PopupPositionProvider popupPositionProvider, Function2 function2, BasicTooltipState basicTooltipState, Modifier modifier, boolean firstEnabled, boolean secondEnabled, boolean thirdEnabled, Function2 function22, int changed, int defaultFlags) {
        this.type = 0;
        this.subject = popupPositionProvider;
        this.firstContent = function2;
        this.modifier = modifier;
        this.firstEnabled = firstEnabled;
        this.secondEnabled = secondEnabled;
        this.thirdEnabled = thirdEnabled;
        this.secondContent = function22;
        this.extra = basicTooltipState;
        this.changed = changed;
        this.defaultFlags = defaultFlags;
    }

    /**
     * Fixes type 1. Both `Function3` lambdas and the `Function1` are spread over `firstContent`,
     * `extra` and `secondContent`.
     */
    public ComposeWrapperFunction(SwipeToDismissBoxState swipeToDismissBoxState, Function3 function3, Modifier modifier, boolean firstEnabled, boolean secondEnabled, boolean thirdEnabled, Function1 function1, Function3 function32, int changed, int defaultFlags) {
        this.type = 1;
        this.subject = swipeToDismissBoxState;
        this.firstContent = function3;
        this.modifier = modifier;
        this.firstEnabled = firstEnabled;
        this.secondEnabled = secondEnabled;
        this.thirdEnabled = thirdEnabled;
        this.secondContent = function1;
        this.extra = function32;
        this.changed = changed;
        this.defaultFlags = defaultFlags;
    }
}

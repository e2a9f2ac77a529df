/*
 * Restartable composable lambda that stores a Modifier, a Function0 and a changed mask, and
 * re-enters one of three composables chosen by variant when called with the Composer. The
 * constructor taking the Modifier first always sets variant 1. Variants 0 and 2, or any other
 * value, come only from the other constructor.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ComposableWrapper3 implements Function2 {
    // selects which composable invoke() recomposes
    public final int variant;
    public final Modifier modifier;
    public final Function0 content;
    public final int changed;

    public ComposableWrapper3(Modifier modifier, Function0 function0, int i) {
        this.variant = 1;
        this.modifier = modifier;
        this.content = function0;
        this.changed = i;
    }

    public ComposableWrapper3(Function0 function0, Modifier modifier, int i, int variant) {
        this.variant = variant;
        this.content = function0;
        this.modifier = modifier;
        this.changed = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int variant = this.variant;
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // The Integer argument is only null-checked through getClass(); its value is never used,
        // and the flags come from the stored changed mask.
        switch (variant) {
            case 0:
                // Setting bit 0 of the stored mask before updateChangedFlags makes the restarted
                // call recompose instead of skipping.
                CheckinUi.CheckinLoginHintCard(this.content, this.modifier, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                break;
            case 1:
                StoreAction.saveSkinBar(this.modifier, this.content, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                break;
            default:
                WelfareScreenKt.InviteEntryCard(this.modifier, this.content, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                break;
        }
        return KotlinUnit.INSTANCE;
    }
}

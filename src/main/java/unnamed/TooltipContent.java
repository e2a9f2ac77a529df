/*
 * A restart lambda shared by two composables, with kind fixed by the constructor used. The
 * constructor taking an AdFreePlan sets kind 1; invoke then calls WelfareScreenKt.EarnRedeemRow
 * with the stored plan, number, both flags, click callback and modifier. The constructor taking a
 * BasicTooltipState sets kind 0; invoke then passes the stored values and the incoming changed
 * value to the WrappedAnchor lambda in BasicTooltipKt. The shared target and callback fields hold
 * a different type for each kind and are cast back in invoke.
 */
package unnamed;

import androidx.compose.foundation.BasicTooltipKt;
import androidx.compose.foundation.BasicTooltipState;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class TooltipContent implements Function2 {
    public final int kind;
    public final Object target;
    public final int number;
    public final boolean firstFlag;
    public final boolean secondFlag;
    public final kotlin.Function callback;
    public final Modifier modifier;
    public final int flags;

    /**
     * Parameters follow the order in which EarnRedeemRow receives them in invoke.
     */
    public TooltipContent(AdFreePlan plan, int number, boolean firstFlag, boolean secondFlag, Function0 callback, Modifier modifier, int flags) {
        this.kind = 1;
        this.target = plan;
        this.number = number;
        this.firstFlag = firstFlag;
        this.secondFlag = secondFlag;
        this.callback = callback;
        this.modifier = modifier;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        int kind = this.kind;
        Composer composer = (Composer) composerArg;
        switch (kind) {
            case 0: {
                BasicTooltipState state = (BasicTooltipState) this.target;
                Function2 content = (Function2) this.callback;
                // Kind 0 forwards the incoming changed value as it is, whereas kind 1 ignores that
                // value and derives its mask from the stored flags.
                int changed = ((Integer) changedArg).intValue();
                return LibraryLambdasKt.callLibraryLambda("androidx.compose.foundation.BasicTooltipKt", "WrappedAnchor$lambda$1", this.firstFlag, state, this.secondFlag, this.modifier, content, this.number, this.flags, composer, changed);
            }
            default: {
                AdFreePlan plan = (AdFreePlan) this.target;
                Function0 onClick = (Function0) this.callback;
                ((Integer) changedArg).intValue();
                // The stored flags with bit 0 set go through updateChangedFlags before
                // EarnRedeemRow is called.
                int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
                WelfareScreenKt.EarnRedeemRow(plan, this.number, this.firstFlag, this.secondFlag, onClick, this.modifier, composer, updateChangedFlags);
                return KotlinUnit.INSTANCE;
            }
        }
    }

    /**
     * Parameter order matches the arguments passed to the WrappedAnchor lambda in invoke:
     * firstFlag, state, secondFlag, modifier, content, number, flags.
     */
    public TooltipContent(boolean firstFlag, BasicTooltipState state, boolean secondFlag, Modifier modifier, Function2 callback, int number, int flags) {
        this.kind = 0;
        this.firstFlag = firstFlag;
        this.target = state;
        this.secondFlag = secondFlag;
        this.modifier = modifier;
        this.callback = callback;
        this.number = number;
        this.flags = flags;
    }
}

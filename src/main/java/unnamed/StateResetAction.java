/*
 * Supplies no-argument callbacks that each write one fixed value into a MutableState, chosen by
 * variant. Variants 0 and 1 write those integers, 2 and 3 write FollowKind.FOLLOWING and
 * FOLLOWERS, 4 clears a flag through UserProfileComposables.setStateFlag, and 5 to 16 write false,
 * true or null. Variants 0 to 16 return KotlinUnit; any other value, negatives included, falls to
 * the default branch, which returns Boolean.TRUE instead.
 */
package unnamed;

import androidx.compose.material3.WideNavigationRailKt;
import androidx.compose.runtime.MutableState;

import kotlin.jvm.functions.Function0;

public final class StateResetAction implements Function0 {
    public final int variant;
    public final MutableState state;

    /**
     * The caller decides the state's type, and the written value must suit it, since the variants
     * write Integer, FollowKind, Boolean or null.
     */
    public StateResetAction(MutableState mutableState, int variant) {
        this.variant = variant;
        this.state = mutableState;
    }

    public final Object invoke() {
        switch (this.variant) {
            case 0:
                this.state.setValue(0);
                return KotlinUnit.INSTANCE;
            case 1:
                this.state.setValue(1);
                return KotlinUnit.INSTANCE;
            case 2:
                this.state.setValue(FollowKind.FOLLOWING);
                return KotlinUnit.INSTANCE;
            case 3:
                this.state.setValue(FollowKind.FOLLOWERS);
                return KotlinUnit.INSTANCE;
            case 4:
                // Goes through the helper rather than setValue, unlike the other cases that write
                // false.
                UserProfileComposables.setStateFlag(this.state, false);
                return KotlinUnit.INSTANCE;
            case 5:
                this.state.setValue(Boolean.FALSE);
                return KotlinUnit.INSTANCE;
            case 6:
                this.state.setValue(Boolean.FALSE);
                return KotlinUnit.INSTANCE;
            case 7:
                this.state.setValue(Boolean.FALSE);
                return KotlinUnit.INSTANCE;
            case 8:
                this.state.setValue(Boolean.FALSE);
                return KotlinUnit.INSTANCE;
            case 9:
                // Cases 9, 10, 14 and 16 clear the state to null.
                this.state.setValue(null);
                return KotlinUnit.INSTANCE;
            case 10:
                this.state.setValue(null);
                return KotlinUnit.INSTANCE;
            case 11:
                this.state.setValue(Boolean.FALSE);
                return KotlinUnit.INSTANCE;
            case 12:
                // Case 12 is the only numbered case that writes true.
                this.state.setValue(Boolean.TRUE);
                return KotlinUnit.INSTANCE;
            case 13:
                this.state.setValue(Boolean.FALSE);
                return KotlinUnit.INSTANCE;
            case 14:
                this.state.setValue(null);
                return KotlinUnit.INSTANCE;
            case 15:
                this.state.setValue(Boolean.FALSE);
                return KotlinUnit.INSTANCE;
            case 16:
                this.state.setValue(null);
                return KotlinUnit.INSTANCE;
            default:
                // The navigation rail scrim's dismiss action: sets the flag and reports it handled.
                this.state.setValue(Boolean.TRUE);
                return Boolean.TRUE;
        }
    }
}

/*
 * Switches an authentication screen to another mode and clears that screen's per-mode inputs. Kind
 * 0 goes to LOGIN and any other kind goes to FORGOT; both null the two captured states and set the
 * counter to zero.
 */
package unnamed;

import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.MutableState;

import kotlin.jvm.functions.Function0;

public final class AuthModeResetAction implements Function0 {
    public final int kind;
    public final MutableState modeState;
    public final MutableState firstState;
    public final MutableState secondState;
    public final MutableIntState countState;

    public AuthModeResetAction(MutableState mutableState, MutableState mutableState2, MutableState mutableState3, MutableIntState mutableIntState, int i) {
        this.kind = i;
        this.modeState = mutableState;
        this.firstState = mutableState2;
        this.secondState = mutableState3;
        this.countState = mutableIntState;
    }

    @Override
    public final Object invoke() {
        // Both branches reset the same three states, so whichever mode is entered starts with
        // empty inputs and a count of zero. The returned unit value only signals completion.
        switch (this.kind) {
            case 0:
                this.modeState.setValue(AuthMode.LOGIN);
                this.firstState.setValue(null);
                this.secondState.setValue(null);
                this.countState.setIntValue(0);
                break;
            default:
                this.modeState.setValue(AuthMode.FORGOT);
                this.firstState.setValue(null);
                this.secondState.setValue(null);
                this.countState.setIntValue(0);
                break;
        }
        return KotlinUnit.INSTANCE;
    }
}

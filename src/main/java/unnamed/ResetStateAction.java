/*
 * Zero-argument actions that reset or update a pair of Compose states; mode picks the pair of
 * values written. Most modes write both states unconditionally. Modes 4, 5 and 10 write the second
 * state only when a condition on the first holds. The value types each state must hold follow from
 * the mode, and a mismatch fails with a ClassCastException when read. Every mode returns Unit.
 */
package unnamed;

import androidx.compose.runtime.MutableState;
import androidx.compose.ui.text.input.TextFieldValue;

import java.util.Set;

import kotlin.jvm.functions.Function0;
import kotlin.collections.EmptySet;

public final class ResetStateAction implements Function0 {
    public final int mode;
    public final MutableState firstState;
    public final MutableState secondState;

    public ResetStateAction(MutableState mutableState, MutableState mutableState2, int i) {
        this.mode = i;
        this.firstState = mutableState;
        this.secondState = mutableState2;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.mode) {
            // Mode 0 turns the flag off and empties the selection; mode 2 writes the same values.
            case 0:
                this.firstState.setValue(Boolean.FALSE);
                this.secondState.setValue(EmptySet.INSTANCE);
                break;
            // Mode 1 turns the flag on and empties the selection; mode 3 writes the same values.
            case 1:
                this.firstState.setValue(Boolean.TRUE);
                this.secondState.setValue(EmptySet.INSTANCE);
                break;
            case 2:
                Boolean bool3 = Boolean.FALSE;
                MutableState mutableState3 = this.firstState;
                mutableState3.setValue(bool3);
                this.secondState.setValue(EmptySet.INSTANCE);
                break;
            case 3:
                Boolean bool4 = Boolean.TRUE;
                MutableState mutableState4 = this.firstState;
                mutableState4.setValue(bool4);
                this.secondState.setValue(EmptySet.INSTANCE);
                break;
            // The first state must hold a non-null Set. With one or more elements the second
            // becomes true, and with an empty set nothing changes.
            case 4:
                if (!((Set) this.firstState.getValue()).isEmpty()) {
                    this.secondState.setValue(Boolean.TRUE);
                }
                return KotlinUnit.INSTANCE;
            // The first state must hold a non-null Boolean. When it is false the second becomes
            // true, and when it is true nothing changes.
            case 5:
                if (!((Boolean) this.firstState.getValue()).booleanValue()) {
                    this.secondState.setValue(Boolean.TRUE);
                }
                return KotlinUnit.INSTANCE;
            // Mode 6 clears the first state to null and the second to an empty string; mode 7
            // writes the same values.
            case 6:
                this.firstState.setValue(null);
                this.secondState.setValue("");
                break;
            case 7:
                this.firstState.setValue(null);
                this.secondState.setValue("");
                break;
            // Both flags are cleared through the PlayerScreenKt setters rather than by writing
            // values directly; mode 11 does the same.
            case 8:
                PlayerScreenKt.setPrimaryFlag(this.firstState, false);
                PlayerScreenKt.setSecondaryFlag(this.secondState, false);
                break;
            // This mode passes firstState to setSecondaryFlag and secondState to setPrimaryFlag,
            // each with true.
            case 9:
                PlayerScreenKt.setSecondaryFlag(this.firstState, true);
                PlayerScreenKt.setPrimaryFlag(this.secondState, true);
                break;
            // When the first Boolean is false the second state is cleared to null, and when it is
            // true the second is left as it is.
            case 10:
                if (!((Boolean) this.firstState.getValue()).booleanValue()) {
                    this.secondState.setValue(null);
                }
                return KotlinUnit.INSTANCE;
            case 11:
                PlayerScreenKt.setPrimaryFlag(this.firstState, false);
                PlayerScreenKt.setSecondaryFlag(this.secondState, false);
                break;
            // Mode 12 empties both text states; mode 13 writes the same values.
            case 12:
                this.firstState.setValue("");
                this.secondState.setValue("");
                break;
            case 13:
                this.firstState.setValue("");
                this.secondState.setValue("");
                break;
            // The first state receives an empty TextFieldValue, not a String, and the second is
            // cleared to null.
            case 14:
                this.firstState.setValue(TextFieldValues.empty());
                this.secondState.setValue(null);
                break;
            // Modes 15, 16 and 19 to 21 turn the first flag off and the second on, and so does any
            // mode above 21.
            case 15:
                this.firstState.setValue(Boolean.FALSE);
                this.secondState.setValue(Boolean.TRUE);
                break;
            case 16:
                this.firstState.setValue(Boolean.FALSE);
                this.secondState.setValue(Boolean.TRUE);
                break;
            // Resets the update flow: the first state is cleared and the status returns to
            // UpdateStatus.Idle.
            case 17:
                this.firstState.setValue(null);
                this.secondState.setValue(UpdateStatus.Idle);
                break;
            // Clears both states to null.
            case 18:
                this.firstState.setValue(null);
                this.secondState.setValue(null);
                break;
            case 19:
                this.firstState.setValue(Boolean.FALSE);
                this.secondState.setValue(Boolean.TRUE);
                break;
            case 20:
                this.firstState.setValue(Boolean.FALSE);
                this.secondState.setValue(Boolean.TRUE);
                break;
            case 21:
                this.firstState.setValue(Boolean.FALSE);
                this.secondState.setValue(Boolean.TRUE);
                break;
            // Any mode value not listed above, including negative ones, ends up here.
            default:
                this.firstState.setValue(Boolean.FALSE);
                this.secondState.setValue(Boolean.TRUE);
                break;
        }
        return KotlinUnit.INSTANCE;
    }
}

/*
 * Performs one fixed action on a captured MutableState per invoke, chosen by selector. Most
 * selectors store FALSE, TRUE or null. Selectors 1, 6, 11 and 27 read the Boolean, negate it and
 * write it back. Selectors 3 and 9 read a TextFieldValue, send its trimmed text through
 * RoomSyncManager.INSTANCE.sendChat, then reset the field to TextFieldValues.empty(). Selectors 16
 * and 17 pass false to PlayerScreenKt helpers. Selectors above 28 or below 0 reach default and
 * store FALSE.
 */
package unnamed;

import androidx.compose.runtime.MutableState;
import androidx.compose.ui.text.input.TextFieldValue;

import kotlin.jvm.functions.Function0;
import kotlin.text.StringsKt;

/**
 * Callback tied to a Compose MutableState. Depending on selector it writes
 * false, true or null into the state, negates its boolean value, or sends the
 * trimmed chat input and clears the text field.
 */
public final class StateResetLambda implements Function0 {

    public final MutableState state;
    public final int selector;

    public StateResetLambda(MutableState state, int selector) {
        this.selector = selector;
        this.state = state;
    }

    @Override
    public final Object invoke() {
        // Each case returns directly, so no case falls through into the next.
        switch (selector) {
            case 0:
                MutableState state0 = this.state;
                state0.setValue(Boolean.FALSE);
                return KotlinUnit.INSTANCE;
            case 1:
                MutableState state1 = this.state;

                @SuppressWarnings("unchecked")
                MutableState<Object> cast1 = (MutableState<Object>) state1;
                // Toggle: true becomes false and false becomes true. A non-Boolean value throws
                // ClassCastException and a null throws NullPointerException, and in both cases
                // nothing is written.
                boolean negatedValue1 = !(Boolean) cast1.getValue();
                cast1.setValue(negatedValue1);
                return KotlinUnit.INSTANCE;
            case 2:
                MutableState state2 = this.state;
                state2.setValue(Boolean.FALSE);
                return KotlinUnit.INSTANCE;
            case 3:
                // The text is sent before the field is cleared, so it is read while the field
                // still holds it: "  hi  " is sent as "hi". An empty or all-space field still
                // calls sendChat with an empty string.
                RoomSyncManager.INSTANCE.sendChat(StringsKt.trim(((TextFieldValue) this.state.getValue()).getText()).toString());
                MutableState state3 = this.state;
                // Clearing after sending leaves the field empty for the next message.
                state3.setValue(TextFieldValues.empty());
                return KotlinUnit.INSTANCE;
            case 4:
                MutableState state4 = this.state;
                state4.setValue(Boolean.FALSE);
                return KotlinUnit.INSTANCE;
            case 5:
                MutableState state5 = this.state;
                state5.setValue((Object) null);
                return KotlinUnit.INSTANCE;
            case 6:
                MutableState state6 = this.state;

                @SuppressWarnings("unchecked")
                MutableState<Object> cast6 = (MutableState<Object>) state6;
                // Same toggle as selector 1, so invoking it twice restores the original value.
                boolean negatedValue6 = !(Boolean) cast6.getValue();
                cast6.setValue(negatedValue6);
                return KotlinUnit.INSTANCE;
            case 7:
                MutableState state7 = this.state;
                state7.setValue(Boolean.TRUE);
                return KotlinUnit.INSTANCE;
            case 8:
                MutableState state8 = this.state;
                state8.setValue(Boolean.FALSE);
                return KotlinUnit.INSTANCE;
            case 9:
                // Same send-then-clear sequence as selector 3, with the same state expected to
                // hold a TextFieldValue.
                RoomSyncManager.INSTANCE.sendChat(StringsKt.trim(((TextFieldValue) this.state.getValue()).getText()).toString());
                MutableState state9 = this.state;
                state9.setValue(TextFieldValues.empty());
                return KotlinUnit.INSTANCE;
            case 10:
                MutableState state10 = this.state;
                state10.setValue(Boolean.FALSE);
                return KotlinUnit.INSTANCE;
            case 11:
                MutableState state11 = this.state;

                @SuppressWarnings("unchecked")
                MutableState<Object> cast11 = (MutableState<Object>) state11;
                // Same toggle as selectors 1 and 6.
                boolean negatedValue11 = !(Boolean) cast11.getValue();
                cast11.setValue(negatedValue11);
                return KotlinUnit.INSTANCE;
            case 12:
                MutableState state12 = this.state;
                state12.setValue(Boolean.FALSE);
                return KotlinUnit.INSTANCE;
            case 13:
                MutableState state13 = this.state;
                state13.setValue(Boolean.FALSE);
                return KotlinUnit.INSTANCE;
            case 14:
                MutableState state14 = this.state;
                state14.setValue(Boolean.TRUE);
                return KotlinUnit.INSTANCE;
            case 15:
                MutableState state15 = this.state;
                state15.setValue(Boolean.FALSE);
                return KotlinUnit.INSTANCE;
            case 16:
                // The generic cast to MutableState<Boolean> is not checked at runtime, and
                // setPlayerFlag receives the same object.
                PlayerScreenKt.setPlayerFlag((MutableState<Boolean>) this.state, false);
                return KotlinUnit.INSTANCE;
            case 17:
                // Same unchecked cast, passing false to setEnabledFlag instead of writing the
                // state directly.
                PlayerScreenKt.setEnabledFlag((MutableState<Boolean>) this.state, false);
                return KotlinUnit.INSTANCE;
            case 18:
                MutableState state18 = this.state;
                state18.setValue(Boolean.FALSE);
                return KotlinUnit.INSTANCE;
            case 19:
                MutableState state19 = this.state;
                state19.setValue(Boolean.FALSE);
                return KotlinUnit.INSTANCE;
            case 20:
                MutableState state20 = this.state;
                // Null is written here, so readers of this state must accept null.
                state20.setValue((Object) null);
                return KotlinUnit.INSTANCE;
            case 21:
                MutableState state21 = this.state;
                state21.setValue(Boolean.FALSE);
                return KotlinUnit.INSTANCE;
            case 22:
                MutableState state22 = this.state;
                state22.setValue(Boolean.FALSE);
                return KotlinUnit.INSTANCE;
            case 23:
                MutableState state23 = this.state;
                state23.setValue(Boolean.FALSE);
                return KotlinUnit.INSTANCE;
            case 24:
                MutableState state24 = this.state;
                state24.setValue(Boolean.FALSE);
                return KotlinUnit.INSTANCE;
            case 25:
                float[] unused = PlayerScreenKt.PLAYBACK_SPEEDS;
                MutableState state25 = this.state;
                state25.setValue(Boolean.FALSE);
                return KotlinUnit.INSTANCE;
            case 26:
                MutableState state26 = this.state;
                state26.setValue((Object) null);
                return KotlinUnit.INSTANCE;
            case 27:
                MutableState state27 = this.state;

                @SuppressWarnings("unchecked")
                MutableState<Object> cast27 = (MutableState<Object>) state27;
                // Same toggle as selector 1: a null or non-Boolean state value throws before the
                // write.
                boolean negatedValue27 = !(Boolean) cast27.getValue();
                cast27.setValue(negatedValue27);
                return KotlinUnit.INSTANCE;
            case 28:
                MutableState state28 = this.state;
                state28.setValue(Boolean.FALSE);
                return KotlinUnit.INSTANCE;
            // Reached for any selector not listed, negatives included, and stores FALSE.
            default:
                MutableState state29 = this.state;
                state29.setValue(Boolean.FALSE);
                return KotlinUnit.INSTANCE;
        }
    }
}

/*
 * Writes into a Compose MutableState on invoke. Selector 1 stores the captured Comment2's id, and
 * every other selector stores the Comment2 itself.
 */
package unnamed;

import androidx.compose.runtime.MutableState;

import kotlin.jvm.functions.Function0;

/**
 * Click callback that writes the captured item, or its id, into a state.
 */
public final class StateAssignLambda implements Function0 {
    public final Comment2 value;
    public final MutableState state;
    public final int selector;

    public StateAssignLambda(Comment2 value, MutableState state, int selector) {
        this.selector = selector;
        this.value = value;
        this.state = state;
    }

    @Override
    public final Object invoke() {
        switch (selector) {
            case 0:
                state.setValue(this.value);
                break;
            case 1:
                // value must be non-null here, or reading id throws NullPointerException.
                state.setValue(this.value.id);
                break;
            default:
                state.setValue(this.value);
                break;
        }

        return KotlinUnit.INSTANCE;
    }
}

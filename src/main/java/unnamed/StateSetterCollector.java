/*
 * Flow collector that copies emissions into a Compose state and returns without suspending.
 */
package unnamed;

import androidx.compose.runtime.MutableState;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;

public final class StateSetterCollector implements FlowCollector {
    public final int mode;
    public final MutableState state;

    public StateSetterCollector(MutableState mutableState, int i2) {
        this.mode = i2;
        this.state = mutableState;
    }

    @Override
    public final Object emit(Object obj, Continuation continuation) {
        switch (this.mode) {
            // Modes 0 and 1 behave alike: each Unit emission sets the state to true, and a
            // non-Unit value fails the cast.
            case 0:
                ((kotlin.Unit) obj).getClass();
                this.state.setValue(Boolean.TRUE);
                return KotlinUnit.INSTANCE;
            case 1:
                ((kotlin.Unit) obj).getClass();
                this.state.setValue(Boolean.TRUE);
                return KotlinUnit.INSTANCE;
            default:
                // Other modes take numbers and write only when the int value differs, so an equal
                // emission causes no state write; with state 3, an emission of 3.0 is skipped.
                int intValue = ((Number) obj).intValue();
                MutableState mutableState = this.state;
                if (intValue != ((Number) mutableState.getValue()).intValue()) {
                    mutableState.setValue(Integer.valueOf(intValue));
                }
                return KotlinUnit.INSTANCE;
        }
    }
}

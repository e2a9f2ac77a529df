/*
 * Zero-argument handler that picks between two effects by a flag fixed at construction; because
 * the flag is captured, later changes to its source take effect only in a newly built instance.
 * The variant number selects among branches with identical bodies.
 */
package unnamed;

import androidx.compose.runtime.MutableState;

import kotlin.jvm.functions.Function0;
import kotlin.Unit;

public final class ToggleOrRunAction implements Function0 {
    public final int variant;
    public final boolean condition;
    public final Function0 action;
    public final MutableState state;

    public ToggleOrRunAction(boolean condition, Function0 action, MutableState state, int variant) {
        this.variant = variant;
        this.condition = condition;
        this.action = action;
        this.state = state;
    }

    // Every variant sets the state to true when the condition holds, else runs the action.
    @Override
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                if (this.condition) {
                    Boolean value = Boolean.TRUE;
                    // The state is only ever set to true here; resetting it to false is up to the
                    // state's owner.
                    this.state.setValue(value);
                } else {
                    // The action's return value is discarded, and Unit is returned either way.
                    this.action.invoke();
                }
                return Unit.INSTANCE;
            case 1:
                if (this.condition) {
                    Boolean value = Boolean.TRUE;
                    this.state.setValue(value);
                } else {
                    this.action.invoke();
                }
                return Unit.INSTANCE;
            case 2:
                if (this.condition) {
                    Boolean value = Boolean.TRUE;
                    this.state.setValue(value);
                } else {
                    this.action.invoke();
                }
                return Unit.INSTANCE;
            default:
                if (this.condition) {
                    Boolean value = Boolean.TRUE;
                    this.state.setValue(value);
                } else {
                    this.action.invoke();
                }
                return Unit.INSTANCE;
        }
    }
}

/*
 * Zero-argument action that clears one Compose state to null and then stores a fixed Post in
 * another. Every mode value runs the same two writes, so mode does not change the outcome.
 */
package unnamed;

import androidx.compose.runtime.MutableState;

import kotlin.jvm.functions.Function0;
import kotlin.Unit;

public final class ClearAndSetAction implements Function0 {
    public final int mode;
    public final Post value;
    public final MutableState clearState;
    public final MutableState valueState;

    public ClearAndSetAction(Post post, MutableState mutableState, MutableState mutableState2, int i) {
        this.mode = i;
        this.value = post;
        this.clearState = mutableState;
        this.valueState = mutableState2;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // In each branch the null write to clearState comes before valueState receives the post;
        // the method returns Unit for Kotlin callers.
        switch (this.mode) {
            case 0:
                this.clearState.setValue(null);
                this.valueState.setValue(this.value);
                break;
            case 1:
                this.clearState.setValue(null);
                this.valueState.setValue(this.value);
                break;
            default:
                this.clearState.setValue(null);
                this.valueState.setValue(this.value);
                break;
        }
        return Unit.INSTANCE;
    }
}

/*
 * Callback that clears stateA and then stores value in stateB; both kind branches perform these
 * same two writes in the same order.
 */
package unnamed;

import androidx.compose.runtime.MutableState;

import kotlin.jvm.functions.Function0;

public final class ResetStateAction3 implements Function0 {
    public final int kind;
    public final ContextHolder value;
    public final MutableState stateA;
    public final MutableState stateB;

    /**
     * value is stored without any check, so a null holder would be written into stateB as is.
     */
    public ResetStateAction3(ContextHolder value, MutableState stateA, MutableState stateB, int kind) {
        this.kind = kind;
        this.value = value;
        this.stateA = stateA;
        this.stateB = stateB;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0: {
                this.stateA.setValue(null);
                this.stateB.setValue(this.value);
                break;
            }
            default: {
                this.stateA.setValue(null);
                this.stateB.setValue(this.value);
                break;
            }
        }
        return KotlinUnit.INSTANCE;
    }
}

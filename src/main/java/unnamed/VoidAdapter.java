/*
 * Turns a StateResetLambda into a Function0 that runs it and returns Kotlin's Unit. Every tag
 * behaves the same way.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.Unit;

public final class VoidAdapter implements Function0 {
    public final StateResetLambda callback;
    public final int tag;

    public VoidAdapter(StateResetLambda customAdapter, int i) {
        this.tag = i;
        this.callback = customAdapter;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.tag) {
            case 0:
                // Any exception from the callback propagates, and Unit is not returned.
                this.callback.invoke();
                return KotlinUnit.INSTANCE;
            default:
                this.callback.invoke();
                return KotlinUnit.INSTANCE;
        }
    }
}

/*
 * Zero-argument thunk that passes a fixed int, boxed, to a one-argument callback and returns Unit.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class IntegerCallbackInvoker implements Function0 {
    public final Function1 callback;
    public final int kind;
    public final int value;

    /**
     * Arguments come value first, then kind, then callback; kind does not change what invoke does,
     * since both branches are identical.
     */
    public IntegerCallbackInvoker(int i, int i2, Function1 function1) {
        this.kind = i2;
        this.callback = function1;
        this.value = i;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                this.callback.invoke(Integer.valueOf(this.value));
                return KotlinUnit.INSTANCE;
            default:
                this.callback.invoke(Integer.valueOf(this.value));
                return KotlinUnit.INSTANCE;
        }
    }
}

/*
 * Zero-argument thunk that feeds a fixed float to a one-argument callback.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class FloatCallbackInvoker implements Function0 {
    public final Function1 callback;
    public final int kind;
    public final float value;

    public FloatCallbackInvoker(Function1 function1, float f, int i) {
        this.kind = i;
        this.callback = function1;
        this.value = f;
    }

    @Override
    public final Object invoke() {
        // Both kinds box the value and pass it to the callback the same way, then return Unit, so
        // kind does not change the effect.
        switch (this.kind) {
            case 0:
                this.callback.invoke(Float.valueOf(this.value));
                break;
            default:
                this.callback.invoke(Float.valueOf(this.value));
                break;
        }
        return KotlinUnit.INSTANCE;
    }
}

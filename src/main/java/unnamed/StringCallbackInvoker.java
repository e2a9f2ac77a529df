/*
 * Zero-argument thunk that passes holder.uid to a one-argument callback and returns Unit.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class StringCallbackInvoker implements Function0 {
    public final Function1 callback;
    public final int kind;
    public final OperatorExtra holder;

    public StringCallbackInvoker(Function1 function1, OperatorExtra operatorExtra, int i) {
        this.kind = i;
        this.callback = function1;
        this.holder = operatorExtra;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                // uid is read when the thunk is invoked, not when it is built, so the callback
                // sees any later change to holder.uid. Both kinds behave the same.
                String uid = this.holder.uid;
                this.callback.invoke(uid);
                break;
            default:
                String uid2 = this.holder.uid;
                this.callback.invoke(uid2);
                break;
        }
        return KotlinUnit.INSTANCE;
    }
}

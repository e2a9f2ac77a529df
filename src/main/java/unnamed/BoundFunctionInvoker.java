/*
 * Zero-argument function that calls the stored callback with the stored NavItem and returns Unit,
 * so a handler can be built ahead of time for one item.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class BoundFunctionInvoker implements Function0 {
    public final int variant;
    public final Function1 callback;
    public final NavItem item;

    public BoundFunctionInvoker(Function1 callback, NavItem item, int variant) {
        this.variant = variant;
        this.callback = callback;
        this.item = item;
    }

    @Override
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                this.callback.invoke(this.item);
                break;
            default:
                this.callback.invoke(this.item);
                break;
        }
        return KotlinUnit.INSTANCE;
    }
}

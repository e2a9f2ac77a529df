/*
 * Binds a one-argument function to a fixed argument so it can be passed where a no-argument
 * callback is expected. Invoking it calls the function with that argument and returns Unit,
 * whatever the tag.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;

public final class DeferredInvoker implements Function0 {
    public final int $tag;
    public final Function1 action;
    public final Object arg;

    public DeferredInvoker(Function1 function1, Object argument, int i) {
        this.$tag = i;
        this.action = function1;
        this.arg = argument;
    }

    @Override
    public final Object invoke() {
        switch ($tag) {
            case 1:
                this.action.invoke(arg);
                break;
            default:
                this.action.invoke(arg);
                break;
        }
        return Unit.INSTANCE;
    }
}

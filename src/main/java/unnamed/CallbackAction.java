/*
 * Wraps a one-argument callback and a fixed Comment so the pair can be run later as a no-argument
 * function that returns Unit.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class CallbackAction implements Function0 {
    public final int kind;
    public final Function1 callback;
    public final Comment argument;

    public CallbackAction(Function1 callback, Comment argument, int kind) {
        this.kind = kind;
        this.callback = callback;
        this.argument = argument;
    }

    @Override
    public final Object invoke() {
        // Every value of kind, including ones outside 0 to 2, ends in the same call with the
        // stored argument, so kind does not change the behavior here.
        switch (this.kind) {
            default: {
                this.callback.invoke(this.argument);
                return KotlinUnit.INSTANCE;
            }
            case 2: {
                this.callback.invoke(this.argument);
                return KotlinUnit.INSTANCE;
            }
            case 1: {
                this.callback.invoke(this.argument);
                return KotlinUnit.INSTANCE;
            }
            case 0: 
        }
        this.callback.invoke(this.argument);
        return KotlinUnit.INSTANCE;
    }
}

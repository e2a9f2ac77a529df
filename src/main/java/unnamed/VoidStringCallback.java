/*
 * Deferred call that passes one stored string to a callback. All four branches, default included,
 * make the same call, so kind never changes the result. The callback's return value is dropped and
 * Unit is returned; exceptions it throws reach the caller.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * Callback wrapper with String argument that returns Unit.
 */
public final class VoidStringCallback implements Function0 {
    public final int kind;
    public final Function1 callback;
    public final String argument;

    public VoidStringCallback(int kind, String argument, Function1 callback) {
        this.kind = kind;
        this.callback = callback;
        this.argument = argument;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                callback.invoke(argument);
                return KotlinUnit.INSTANCE;
            case 1:
                callback.invoke(argument);
                return KotlinUnit.INSTANCE;
            case 2:
                callback.invoke(argument);
                return KotlinUnit.INSTANCE;
            default:
                callback.invoke(argument);
                return KotlinUnit.INSTANCE;
        }
    }
}

/*
 * Deferred call that passes one stored string to a callback and returns Unit. Each branch of
 * invoke, default included, makes the same call, so the outcome never depends on kind; any int,
 * negative or above 16, behaves like 0. The argument is kept as given, so a null string reaches
 * the callback as null.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * Callback wrapper with String argument.
 */
public final class StringCallback implements Function0 {
    public final int kind;
    public final Function1 callback;
    /**
     * Captured at construction and passed on each invoke, so repeated invocations deliver the same
     * string every time.
     */
    public final String argument;

    /**
     * Parameters come as kind, argument, callback; the fields are assigned in a different order,
     * so callers must follow this signature.
     */
    public StringCallback(int kind, String argument, Function1 callback) {
        this.kind = kind;
        this.callback = callback;
        this.argument = argument;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                // The callback's own return value is discarded and Unit is reported instead;
                // exceptions thrown by the callback reach the caller of invoke.
                callback.invoke(argument);
                return KotlinUnit.INSTANCE;
            case 1:
                callback.invoke(argument);
                return KotlinUnit.INSTANCE;
            case 2:
                callback.invoke(argument);
                return KotlinUnit.INSTANCE;
            case 3:
                callback.invoke(argument);
                return KotlinUnit.INSTANCE;
            case 4:
                callback.invoke(argument);
                return KotlinUnit.INSTANCE;
            case 5:
                callback.invoke(argument);
                return KotlinUnit.INSTANCE;
            case 6:
                callback.invoke(argument);
                return KotlinUnit.INSTANCE;
            case 7:
                callback.invoke(argument);
                return KotlinUnit.INSTANCE;
            case 8:
                callback.invoke(argument);
                return KotlinUnit.INSTANCE;
            case 9:
                callback.invoke(argument);
                return KotlinUnit.INSTANCE;
            case 10:
                callback.invoke(argument);
                return KotlinUnit.INSTANCE;
            case 11:
                callback.invoke(argument);
                return KotlinUnit.INSTANCE;
            case 12:
                callback.invoke(argument);
                return KotlinUnit.INSTANCE;
            case 13:
                callback.invoke(argument);
                return KotlinUnit.INSTANCE;
            case 14:
                callback.invoke(argument);
                return KotlinUnit.INSTANCE;
            case 15:
                callback.invoke(argument);
                return KotlinUnit.INSTANCE;
            case 16:
                callback.invoke(argument);
                return KotlinUnit.INSTANCE;
            default:
                callback.invoke(argument);
                return KotlinUnit.INSTANCE;
        }
    }
}

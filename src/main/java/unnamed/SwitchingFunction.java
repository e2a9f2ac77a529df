/*
 * Adapts a Kotlin Function1 to java.util.function.Function, casting the result to ConfigEndpoint
 * when kind is 0 and to Set otherwise; a mismatched result throws ClassCastException.
 */
package unnamed;

import java.util.Set;
import java.util.function.Function;

import kotlin.jvm.functions.Function1;

public final class SwitchingFunction implements Function {
    public final int kind;
    public final Function1 mapper;

    public SwitchingFunction(Function1 mapper, int kind) {
        this.kind = kind;
        this.mapper = mapper;
    }

    @Override // java.util.function.Function
    public final Object apply(Object input) {
        switch (this.kind) {
            case 0:
                return (ConfigEndpoint) this.mapper.invoke(input);
            case 1:
                // Here the mapper itself must also be a LambdaDispatcher.
                return (Set) ((LambdaDispatcher) this.mapper).invoke(input);
            default:
                return (Set) this.mapper.invoke(input);
        }
    }
}

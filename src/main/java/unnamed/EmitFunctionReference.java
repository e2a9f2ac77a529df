/*
 * Holds one shared instance, EMIT, whose invoke forwards to emit on the collector passed as its
 * first argument.
 */
package unnamed;

import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlinx.coroutines.flow.FlowCollector;
import kotlin.coroutines.Continuation;

/**
 * Callable reference to FlowCollector.emit, letting emit be passed where a three-argument function is
 * expected.
 */
public final class EmitFunctionReference extends FunctionReferenceImpl implements Function3 {
    /**
     * Arity 3 counts the receiver plus emit's two parameters, and the string is the JVM signature
     * of the referenced method.
     */
    public static final EmitFunctionReference EMIT = new EmitFunctionReference(3, FlowCollector.class, "emit", "emit(Ljava/lang/Object;Lkotlin/coroutines/Continuation;)Ljava/lang/Object;", 0);

    @Override // kotlin.jvm.functions.Function3
    public final Object invoke(Object collector, Object value, Object continuation) {
        // The result of emit is returned as is, which for a suspending call may be the suspension
        // marker rather than a value.
        return ((FlowCollector) collector).emit(value, (Continuation) continuation);
    }

    public EmitFunctionReference(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }
}

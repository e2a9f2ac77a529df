/*
 * Adapts a ResultMapper into a FlowCollector: each emitted value is passed, with the continuation,
 * to applyWithScope.
 */
package unnamed;

import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;

public final class EmitterAdapter implements FlowCollector {
    public final ResultMapper receiver$0;

    public EmitterAdapter(ResultMapper mapper) {
        this.receiver$0 = mapper;
    }

    @Override
    public final Object emit(Object obj, Continuation continuation) {
        Object applyWithScope = this.receiver$0.applyWithScope(continuation, obj);
        // The suspension marker is returned as is so the caller suspends; any other result is
        // replaced by Unit.
        if (applyWithScope == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return applyWithScope;
        }
        return KotlinUnit.INSTANCE;
    }
}

/*
 * Flow collector that ignores every emitted value and returns Unit, shared through a single static
 * instance.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;

public final class NoOpEmitter implements FlowCollector {
    public static final NoOpEmitter INSTANCE = new NoOpEmitter();

    @Override // unnamed.FlowCollector
    public final Object emit(Object obj, Continuation continuation) {
        return KotlinUnit.INSTANCE;
    }
}

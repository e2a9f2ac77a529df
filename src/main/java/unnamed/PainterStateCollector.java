/*
 * Forwards each state a flow emits to the owning AsyncImagePainter's updateState. It compares
 * equal to other collectors whose function delegate is the same bound updateState reference.
 */
package unnamed;

import kotlin.Function;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.flow.FlowCollector;
import coil.compose.AsyncImagePainter;
import kotlin.jvm.internal.AdaptedFunctionReference;
import kotlin.jvm.internal.FunctionAdapter;

public final class PainterStateCollector implements FlowCollector, FunctionAdapter {
    public final AsyncImagePainter owner;

    public PainterStateCollector(AsyncImagePainter owner) {
        this.owner = owner;
    }

    @Override
    public final Object emit(Object value, Continuation continuation) {
        AsyncImagePainter.State painter = (AsyncImagePainter.State) value;
        // updateState is called by member name through LibraryFieldsKt; emit then returns Unit at
        // once and never suspends.
        LibraryFieldsKt.callLibraryMemberOf("coil.compose.AsyncImagePainter", owner, "updateState", painter);
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        return KotlinUnit.INSTANCE;
    }

    @Override
    public final boolean equals(Object o) {
        if (!(o instanceof FlowCollector && o instanceof FunctionAdapter)) return false;
        // Any FlowCollector that is also a FunctionAdapter with an equal delegate counts as equal.
        // hashCode uses the same delegate, so the two stay consistent.
        return Intrinsics.areEqual(getFunctionDelegate(), ((FunctionAdapter) o).getFunctionDelegate());
    }

    @Override
    public final Function getFunctionDelegate() {
        // A new reference is built on each call. Kotlin function references compare by receiver,
        // owner and signature, so fresh instances for the same painter are equal.
        return new AdaptedFunctionReference(2, owner, AsyncImagePainter.class, "updateState", "updateState(Lcoil/compose/AsyncImagePainter$State;)V", 4);
    }

    @Override
    public final int hashCode() {
        return getFunctionDelegate().hashCode();
    }
}

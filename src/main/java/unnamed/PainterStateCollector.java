package unnamed;

import kotlin.Function;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.flow.FlowCollector;

/**
 * Equality and hash rely only on the function delegate, so two collectors for the same owner
 * compare equal.
 */
public final class PainterStateCollector implements FlowCollector, FunctionDelegateHolder {
    public final ImagePainter owner;

    public PainterStateCollector(ImagePainter owner) {
        this.owner = owner;
    }

    @Override
    public final Object emit(Object value, Continuation continuation) {
        PainterProvider painter = (PainterProvider) value;
        owner.updateState(painter);
        // The suspended marker is read but never returned; emit always completes at once with
        // Unit.
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        return KotlinUnit.INSTANCE;
    }

    @Override
    public final boolean equals(Object o) {
        if (!(o instanceof FlowCollector && o instanceof FunctionDelegateHolder)) return false;
        return Intrinsics.areEqual(getFunctionDelegate(), ((FunctionDelegateHolder) o).getFunctionDelegate());
    }

    @Override
    public final Function getFunctionDelegate() {
        // A fresh adapter is built per call, so equals and hashCode depend on the adapter
        // comparing owner and signature, not identity.
        return new FunctionReferenceAdapter(2, owner, ImagePainter.class, "updateState", "updateState(Lcoil/compose/AsyncImagePainter$State;)V", 4);
    }

    @Override
    public final int hashCode() {
        return getFunctionDelegate().hashCode();
    }
}

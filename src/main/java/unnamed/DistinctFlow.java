/*
 * A Flow built from an upstream flow, a key selector and an equivalence test. collect puts
 * NO_VALUE into a fresh holder and collects the upstream through a FlowBranchCollector in branch
 * 1. That collector is given this flow, the holder and the downstream collector, so every upstream
 * item passes through it before reaching the caller.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.flow.Flow;

public final class DistinctFlow implements Flow {
    public final Flow upstream;
    public final Function1 keySelector;
    public final Function2 areEquivalent;

    /** Stands for "nothing emitted yet" (FlowBranchCollector case 1 compares the previous key with it). */
    public static final Object NO_VALUE = new Object();

    public DistinctFlow(Flow upstream, Function1 keySelector, Function2 areEquivalent) {
        this.upstream = upstream;
        this.keySelector = keySelector;
        this.areEquivalent = areEquivalent;
    }

    @Override
    public final Object collect(kotlinx.coroutines.flow.FlowCollector collector2, Continuation continuation) {
        // A fresh holder for each collect call, so separate collections never share the previously
        // seen key.
        kotlin.jvm.internal.Ref.ObjectRef objectRef = new kotlin.jvm.internal.Ref.ObjectRef();
        objectRef.element = NO_VALUE;
        Object objCollect = this.upstream.collect(new FlowBranchCollector(1, this, objectRef, collector2), continuation);
        // COROUTINE_SUSPENDED is passed through so the caller suspends. Any other completion is
        // reported as Unit.
        return objCollect == CoroutineSingletons.COROUTINE_SUSPENDED ? objCollect : KotlinUnit.INSTANCE;
    }
}

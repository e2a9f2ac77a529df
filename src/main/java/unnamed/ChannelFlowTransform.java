package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.functions.Function3;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.flow.internal.ChannelFlow;
import kotlinx.coroutines.flow.internal.ChannelFlowOperator;

/**
 * Channel flow that runs transform over the upstream flow (transformLatest); capacity, context and
 * overflow policy come from the base class, kotlinx's ChannelFlowOperator, whose collect takes the
 * fast paths for capacity -3 (no channel when the caller's context already fits, undispatched in
 * the merged context when only the dispatcher matches) and otherwise collects through a channel.
 */
public final class ChannelFlowTransform extends ChannelFlowOperator {
    public final Flow upstream;
    public final Function3 transform;

    public ChannelFlowTransform(Function3 function3, Flow flow, CoroutineContext coroutineContext, int i, BufferOverflow overflowPolicy) {
        super(flow, coroutineContext, i, overflowPolicy);
        this.upstream = flow;
        this.transform = function3;
    }

    @Override
    protected final ChannelFlow create(CoroutineContext coroutineContext, int i, BufferOverflow overflowPolicy) {
        // Copies keep the same transform and upstream; only context, capacity and policy change.
        return new ChannelFlowTransform(this.transform, this.upstream, coroutineContext, i, overflowPolicy);
    }

    @Override
    protected final Object flowCollect(FlowCollector collector2, Continuation continuation) {
        Object objK = CoroutineScopeKt.coroutineScope(new FlowCollectJob(this, collector2, null), continuation);
        return objK == CoroutineSingletons.COROUTINE_SUSPENDED ? objK : KotlinUnit.INSTANCE;
    }

    @Override
    public final String toString() {
        return this.upstream + " -> " + super.toString();
    }
}

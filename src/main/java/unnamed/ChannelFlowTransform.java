package unnamed;

import kotlinx.coroutines.CoroutineContextKt;

import kotlin.jvm.functions.Function3;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.internal.Intrinsics;

/**
 * Channel flow that runs transform over the upstream flow; capacity, context and overflow policy
 * come from the base class.
 */
public final class ChannelFlowTransform extends BaseChannelFlow {
    public final SourceFlow flow;
    public final ArityLambda transform;

    public ChannelFlowTransform(Function3 function3, SourceFlow flow, ScopeContext coroutineContext, int i, OverflowPolicy overflowPolicy) {
        super(coroutineContext, i, overflowPolicy);
        this.flow = flow;
        this.transform = (ArityLambda) function3;
    }

    @Override
    public final Object collect(Collector2 collector2, CoroutineContinuation continuation) {
        // Capacity -3 takes the fast paths; any other value goes through the base channel
        // collection.
        if (this.capacity == -3) {
            ScopeContext context = continuation.getContext();
            ScopeContext coroutineContext = this.context;
            Object objFold = coroutineContext.fold(Boolean.FALSE, new ComposableLambdaFunction(18));
            ScopeContext coroutineContextPlus = !((Boolean) objFold).booleanValue() ? context.plus(coroutineContext) : CoroutineContextKt.newCoroutineContext(context, coroutineContext);
            // If merging adds nothing to the caller's context, the transform runs directly in the
            // caller with no channel.
            if (Intrinsics.areEqual(coroutineContextPlus, context)) {
                Object objCollectInternal = collectInternal(collector2, continuation);
                return objCollectInternal == CoroutineSingletons.COROUTINE_SUSPENDED ? objCollectInternal : KotlinUnit.INSTANCE;
            }
            AppHelper appHelper = AppHelper.kindFive;
            // Same dispatcher key but a different context: runs undispatched in the merged
            // context, wrapping the collector unless it is already a channel-send or no-op
            // collector.
            if (Intrinsics.areEqual(coroutineContextPlus.get(appHelper), context.get(appHelper))) {
                Collector2 target = !(collector2 instanceof ChannelSendCollector) && !(collector2 instanceof NoOpCollector) ? new FlowBranchCollector(collector2, continuation.getContext()) : collector2;
                Object objE = ScopeLaunchers.runUndispatched(coroutineContextPlus, target, FlowUtils.threadContextCount(coroutineContextPlus), new EventHandlerAction(this, null), continuation);
                return objE == CoroutineSingletons.COROUTINE_SUSPENDED ? objE : KotlinUnit.INSTANCE;
            }
        }
        Object objCollect = super.collect(collector2, continuation);
        return objCollect == CoroutineSingletons.COROUTINE_SUSPENDED ? objCollect : KotlinUnit.INSTANCE;
    }

    @Override
    public final Object collectTo(ScopedCoroutineHost scopedCoroutineHost, CoroutineContinuation continuation) {
        // Producer side of the channel: emissions are sent into the host's channel.
        Object objCollectInternal = collectInternal(new ChannelSendCollector(scopedCoroutineHost), continuation);
        return objCollectInternal == CoroutineSingletons.COROUTINE_SUSPENDED ? objCollectInternal : KotlinUnit.INSTANCE;
    }

    @Override
    public final BaseChannelFlow create(ScopeContext coroutineContext, int i, OverflowPolicy overflowPolicy) {
        // Copies keep the same transform and upstream; only context, capacity and policy change.
        return new ChannelFlowTransform((Function3) this.transform, this.flow, coroutineContext, i, overflowPolicy);
    }

    public final Object collectInternal(Collector2 collector2, CoroutineContinuation continuation) {
        Object objK = ScopeLaunchers.coroutineScope(new FlowCollectJob(this, collector2, null), continuation);
        return objK == CoroutineSingletons.COROUTINE_SUSPENDED ? objK : KotlinUnit.INSTANCE;
    }

    @Override
    public final String toString() {
        return this.flow + " -> " + super.toString();
    }
}

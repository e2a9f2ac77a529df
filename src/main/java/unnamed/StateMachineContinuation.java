/*
 * Keeps the locals of a suspended channel-to-flow emit loop (collector, channel, iterator) across
 * resumptions and re-enters the library's emitAllImpl with itself when resumed.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.channels.ChannelIterator;
import kotlinx.coroutines.channels.ReceiveChannel;
import kotlinx.coroutines.flow.FlowCollector;

public final class StateMachineContinuation extends InterceptedContinuation {
    public FlowCollector target;
    public ReceiveChannel source;
    public ChannelIterator cursor;
    public boolean flag;
    public Object result;
    public int label;

    public StateMachineContinuation(Continuation completion) {
        super(completion);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Setting the sign bit of label marks a resumption, so the callee reuses this continuation
        // instead of creating a new one.
        this.label |= Integer.MIN_VALUE;
        return LibraryLambdasKt.callLibraryLambda("kotlinx.coroutines.flow.FlowKt__ChannelsKt", "emitAllImpl$FlowKt__ChannelsKt", null, null, false, this);
    }
}

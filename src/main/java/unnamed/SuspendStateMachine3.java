/*
 * Continuation frame for ListUtils.await. Resuming stores the result, sets the label's top bit,
 * and calls await again with this frame so that it can carry on from its saved label.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.coroutines.Continuation;

public final class SuspendStateMachine3 extends InterceptedContinuation {
    public Function0 block;
    public Object result;
    public int label;

    public SuspendStateMachine3(Continuation continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return ListUtils.await(null, null, this);
    }
}

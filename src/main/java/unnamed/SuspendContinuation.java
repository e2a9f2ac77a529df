package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.jvm.functions.Function0;

/**
 * Holds the suspended state of a discover load call between resumptions.
 */
public final class SuspendContinuation extends ContinuationImpl {
    public Object L$0;
    public Object L$1;
    public Function0 L$2;
    public String L$3;
    public Object L$4;
    public Object result;
    public int label;

    public SuspendContinuation(Continuation continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit tells the resumed call that this continuation is resuming, not
        // starting a new call.
        this.label |= Integer.MIN_VALUE;
        // The discover load this continuation resumed is not part of DiscoverRepo.
        throw new UnsupportedOperationException("DiscoverRepo.load is not in the app");
    }
}

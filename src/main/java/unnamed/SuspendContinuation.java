package unnamed;

import kotlin.jvm.functions.Function0;

/**
 * Holds the suspended state of a discover load call between resumptions.
 */
public final class SuspendContinuation extends InterceptedContinuation {
    public DiscoverSource L$0;
    public DiscoverRequest L$1;
    public Function0 L$2;
    public String L$3;
    public DiscoverState L$4;
    public Object result;
    public int label;

    public SuspendContinuation(CoroutineContinuation continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit tells the resumed call that this continuation is resuming, not
        // starting a new call.
        this.label |= Integer.MIN_VALUE;
        return DiscoverRepo.instance
                .load(null, null, null, this);
    }
}

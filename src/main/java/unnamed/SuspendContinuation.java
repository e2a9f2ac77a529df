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
        // The load is DiscoverRepo's script load (ensureScriptLoaded: source, config, onLoaded),
        // compiled with its own state machine: it runs once with the held arguments, and when it
        // resumes this continuation its result is the load's result.
        if ((this.label & Integer.MIN_VALUE) != 0) return obj;
        // Setting the sign bit tells the resumed call that this continuation is resuming, not
        // starting a new call.
        this.label |= Integer.MIN_VALUE;
        return DiscoverRepo.Companion
                .ensureScriptLoaded((KeyedCache) this.L$0, (DiscoverConfig) this.L$1, this.L$2, this);
    }
}

package unnamed;

import kotlin.ResultKt;
import kotlin.coroutines.Continuation;

/**
 * Continuation that returns the resumed value unchanged after XC.U checks it.
 */
public final class ReturnContinuation extends Vl {
    public ReturnContinuation(Continuation continuation, lm context) {
        super(continuation, context);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        return obj;
    }
}

package unnamed;

/**
 * Continuation that returns the resumed value unchanged after XC.U checks it.
 */
public final class ReturnContinuation extends Vl {
    public ReturnContinuation(Ul continuation, lm context) {
        super(continuation, context);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        XC.U(obj);
        return obj;
    }
}

/*
 * Suspend lambda that maps a CastState to whether it is CastState.Playing.
 */
package unnamed;

import kotlin.jvm.functions.Function2;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.ResultKt;

public final class PlayingStateSuspend extends ArityLambda implements Function2 {
    public Object receiver;

    public PlayingStateSuspend(int arity, kotlin.coroutines.Continuation continuation) {
        super(arity, continuation);
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object value, kotlin.coroutines.Continuation continuation) {
        // Each invocation builds a fresh instance that holds the state as its receiver, so no
        // instance is shared between calls.
        PlayingStateSuspend newContinuation = new PlayingStateSuspend(2, continuation);
        newContinuation.receiver = value; // store the CastState parameter
        return newContinuation;
    }

    @Override
    public final Object invoke(Object obj1, Object obj2) {
        return ((PlayingStateSuspend) create((CastState) obj1, (kotlin.coroutines.Continuation) obj2)).invokeSuspend(KotlinUnit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CastState state = (CastState) receiver;
        CoroutineSingletons suspendMarker = CoroutineSingletons.COROUTINE_SUSPENDED;
        // throwOnFailure rethrows if the resumed result is a failure; there is no suspension
        // point, so the answer comes back on the first run.
        ResultKt.throwOnFailure(result);

        return state == CastState.Playing;
    }
}

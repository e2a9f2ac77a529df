/*
 * A suspend lambda that reports whether a RoomState counts as done: true for a null state or one
 * marked connected, false otherwise. invoke builds a fresh instance bound to the given state and
 * continuation, then runs it at once with Unit.
 */
package unnamed;

import kotlin.jvm.functions.Function2;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.ResultKt;

public final class FinishedStateCheck extends ArityLambda implements Function2 {
    public Object input;

    @Override
    public final kotlin.coroutines.Continuation create(Object input, kotlin.coroutines.Continuation completion) {
        FinishedStateCheck check = new FinishedStateCheck(2, completion);
        check.input = input;
        return check;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        FinishedStateCheck finishedStateCheck = (FinishedStateCheck) create((RoomState) obj, (kotlin.coroutines.Continuation) obj2);
        KotlinUnit kotlinUnit = KotlinUnit.INSTANCE;
        return finishedStateCheck.invokeSuspend(kotlinUnit);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        RoomState roomState = (RoomState) this.input;
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failure carried in the resumed result is rethrown here before the state is read; the
        // answer never needs to suspend.
        ResultKt.throwOnFailure(obj);
        return Boolean.valueOf(roomState == null || roomState.connected);
    }

    public FinishedStateCheck(int arity, kotlin.coroutines.Continuation completion) {
        super(arity, completion);
    }
}

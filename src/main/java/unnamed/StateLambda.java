/*
 * Suspend function from a SharingCommand to a Boolean: START maps to false and any other command
 * maps to true. invoke builds a fresh instance through create, which stores the command in state,
 * and then runs that instance at once, so no command is carried between calls.
 */
package unnamed;

import kotlin.jvm.functions.Function2;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;

public final class StateLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object state;

    public StateLambda(int arity, Continuation continuation) {
        super(arity, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        // state is set only by create, so invokeSuspend must run on an instance made there.
        kotlinx.coroutines.flow.SharingCommand lifecycleEvent = (kotlinx.coroutines.flow.SharingCommand) this.state;
        if (lifecycleEvent == kotlinx.coroutines.flow.SharingCommand.START) {
            return Boolean.FALSE;
        }
        return Boolean.TRUE;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        StateLambda stateLambda = new StateLambda(2, continuation);
        stateLambda.state = obj;
        return stateLambda;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object continuation) {
        return ((StateLambda) create((kotlinx.coroutines.flow.SharingCommand) obj, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }
}

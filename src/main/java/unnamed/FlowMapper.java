/*
 * A two-argument suspend lambda that, on each run, signals the held RoomSession with Unit and then
 * finishes with Unit. invoke first builds a fresh copy bound to the given continuation through
 * create, then runs that copy's body. The collector argument is cast but not kept.
 */
package unnamed;

import kotlin.jvm.functions.Function2;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlinx.coroutines.flow.FlowCollector;

public final class FlowMapper extends ArityLambda implements Function2 {
    public final RoomSession $action;

    public FlowMapper(RoomSession action, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.$action = action;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object value, kotlin.coroutines.Continuation continuation) {
        return new FlowMapper(this.$action, continuation);
    }

    @Override
    public final Object invoke(Object collector2, Object continuation) {
        return ((FlowMapper)create((FlowCollector) collector2, (kotlin.coroutines.Continuation) continuation)).invokeSuspend(KotlinUnit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object object) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // The incoming result is checked first, so a failure passed in is rethrown before any
        // signal is sent.
        ResultKt.throwOnFailure(object);
        this.$action.signal(KotlinUnit.INSTANCE);
        return KotlinUnit.INSTANCE;
    }
}

package unnamed;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.jvm.functions.Function2;

/**
 * Runs while a room host has the app in the background (started by AppLifecycleCallbacks when the
 * last activity stops, cancelled again when one starts): runHostBackgroundTimeout
 * (HostBackgroundTimeout.kt: a host still away after ten minutes is told so and the room is left).
 */
public final class HostWatchdog extends ArityLambda implements Function2 {
    public int label;

    public HostWatchdog(int arity, Continuation continuation) {
        super(arity, continuation);
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new HostWatchdog(2, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((HostWatchdog) create(scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        switch (this.label) {
            case 0:
                ResultKt.throwOnFailure(result);
                this.label = 1;
                if (HostBackgroundTimeoutKt.runHostBackgroundTimeout(this) == suspended) {
                    return suspended;
                }
                break;
            case 1:
                ResultKt.throwOnFailure(result);
                break;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        return Unit.INSTANCE;
    }
}

/*
 * A suspend lambda over a CoroutineScope that copies the holder's aspectMode onto the captured
 * MpvEngine through setRepeatMode, finishing without suspending. invoke builds a fresh instance
 * with create and runs invokeSuspend with Unit.
 */
package unnamed;

import kotlin.jvm.functions.Function2;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.Unit;
import kotlinx.coroutines.CoroutineScope;

public final class RefreshSuspendLambda extends ArityLambda implements Function2 {
    public final PlayerState3 $cacheHolder;
    public final MpvEngine $glView;

    public RefreshSuspendLambda(PlayerState3 playerState, MpvEngine glView, Continuation continuation) {
        // Arity 2 matches the scope and continuation pair that invoke receives.
        super(2, continuation);
        this.$cacheHolder = playerState;
        this.$glView = glView;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // Each run gets a new instance with the same holder and engine; the scope argument is not
        // kept.
        return new RefreshSuspendLambda((PlayerState3) this.$cacheHolder, (MpvEngine) this.$glView, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((RefreshSuspendLambda) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the incoming result carries a failure.
        kotlin.ResultKt.throwOnFailure(obj);
        PlayerState3 cacheHolder = this.$cacheHolder;
        // cacheHolder.engine must be an MpvEngine, or this cast throws ClassCastException.
        VideoSize2 videoSize = ((MpvEngine) cacheHolder.engine).videoSize;
        int aspectMode = cacheHolder.aspectMode;
        int width = videoSize.width;
        // The mode is applied to $glView, which need not be the engine read from the holder.
        this.$glView.setRepeatMode(aspectMode);
        return Unit.INSTANCE;
    }
}

/*
 * Coroutine block that resets a counter to 0 whenever the overlay panel is not the speed panel.
 * invoke builds a fresh copy through create and runs invokeSuspend at once with Unit, then returns
 * Unit. The body has no suspension point, so it never yields COROUTINE_SUSPENDED.
 */
package unnamed;

import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.MutableState;

import kotlin.jvm.functions.Function2;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.ResultKt;

public final class SpeedResetEffect extends ArityLambda implements Function2 {
    public final MutableState panelState;
    public final MutableIntState countState;

    public SpeedResetEffect(MutableState panelState, MutableIntState countState, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.panelState = panelState;
        this.countState = countState;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object value, kotlin.coroutines.Continuation continuation) {
        // The value argument is ignored. The copy shares the same two state objects, so it writes
        // to the caller's counter.
        return new SpeedResetEffect(this.panelState, this.countState, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        SpeedResetEffect effect = (SpeedResetEffect)this.create(((kotlinx.coroutines.CoroutineScope)scope), ((kotlin.coroutines.Continuation)continuation));
        KotlinUnit unit = KotlinUnit.INSTANCE;
        effect.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failed result is rethrown before either state is read or written.
        ResultKt.throwOnFailure(result);
        float[] speeds = PlayerScreenKt.PLAYBACK_SPEEDS;
        // 面板不是倍速面板时把计数清零
        if(((OverlayState)this.panelState.getValue()) != OverlayState.Speed) {
            this.countState.setIntValue(0);
        }
        return KotlinUnit.INSTANCE;
    }
}

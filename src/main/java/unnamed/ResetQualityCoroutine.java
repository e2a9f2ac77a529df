/*
 * Coroutine body that resets the player overlay to OverlayState.None when the controls are hidden.
 * invoke copies it through create and runs invokeSuspend at once, and the body completes without
 * suspending.
 */
package unnamed;

import androidx.compose.runtime.MutableState;

import kotlin.jvm.functions.Function2;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.ResultKt;
import kotlin.Unit;

public final class ResetQualityCoroutine extends ArityLambda implements Function2 {
    public final MutableState visibleState;
    public final MutableState overlayState;

    public ResetQualityCoroutine(MutableState mutableState, MutableState mutableState2, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.visibleState = mutableState;
        this.overlayState = mutableState2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ResetQualityCoroutine coroutine = (ResetQualityCoroutine) create((kotlinx.coroutines.CoroutineScope) obj, (kotlin.coroutines.Continuation) obj2);
        Unit unitValue = Unit.INSTANCE;
        coroutine.invokeSuspend(unitValue);
        return unitValue;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        // Each run gets a fresh instance that shares the same two states.
        return new ResetQualityCoroutine(this.visibleState, this.overlayState, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineState = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failed resume result is rethrown here before any state is touched.
        ResultKt.throwOnFailure(obj);
        // With the controls visible, the overlay is left alone, so an open overlay such as Quality
        // stays shown.
        if (!PlayerScreenKt.isControlsVisible(this.visibleState)) {
            this.overlayState.setValue(OverlayState.None);
        }
        return Unit.INSTANCE;
    }
}

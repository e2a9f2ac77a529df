/*
 * Suspend lambda that clears a boolean MutableState: when resetOnFalse is true and the state
 * currently reads true, it sets the state to false; otherwise it leaves the state alone.
 */
package unnamed;

import androidx.compose.runtime.MutableState;

import kotlin.jvm.functions.Function2;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.ResultKt;

public final class ResetFlagCoroutine extends ArityLambda implements Function2 {

    public final boolean resetOnFalse;
    public final MutableState state;

    public ResetFlagCoroutine(boolean resetOnFalse, MutableState state, Continuation continuation) {
        super(2, continuation);
        this.resetOnFalse = resetOnFalse;
        this.state = state;
    }

    @Override
    public Continuation create(Object value, Continuation continuation) {
        // The coroutine receiver is not needed, so only the captured flag and state are copied.
        return new ResetFlagCoroutine(this.resetOnFalse, this.state, continuation);
    }

    @Override
    public Object invoke(Object p1, Object p2) {
        return ((ResetFlagCoroutine) create((kotlinx.coroutines.CoroutineScope) p1, (Continuation) p2)).invokeSuspend(KotlinUnit.INSTANCE);
    }

    @Override
    public Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(result);
        // Short-circuit order means the state is only read when resetOnFalse is true; a state that
        // is already false is not written again.
        if (this.resetOnFalse && PlayerScreenKt.unwrapBooleanZ(this.state)) {
            this.state.setValue(Boolean.FALSE);
        }

        return KotlinUnit.INSTANCE;
    }

}

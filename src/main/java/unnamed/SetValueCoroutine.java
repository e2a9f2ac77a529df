/*
 * Runs as a coroutine body that writes a fixed string into a Compose MutableState. create builds a
 * fresh instance carrying the same value and state, and invoke runs that copy at once with Unit.
 * invokeSuspend then sets the state and finishes without suspending.
 */
package unnamed;

import androidx.compose.runtime.MutableState;

import kotlin.jvm.functions.Function2;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.ResultKt;
import kotlinx.coroutines.CoroutineScope;

public final class SetValueCoroutine extends ArityLambda implements Function2 {
    public final MutableState state;
    public final String value;

    public SetValueCoroutine(String value, MutableState state, Continuation continuation) {
        super(2, continuation);
        this.value = value;
        this.state = state;
    }

    public final Continuation create(Object value, Continuation continuation) {
        return new SetValueCoroutine(this.value, this.state, continuation);
    }

    public final Object invoke(Object p1, Object p2) {
        return ((SetValueCoroutine) create(((CoroutineScope) p1), ((Continuation) p2))).invokeSuspend(KotlinUnit.INSTANCE);
    }

    public final Object invokeSuspend(Object $result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failed resume result is rethrown before the state is touched.
        ResultKt.throwOnFailure($result);
        this.state.setValue(this.value);
        // The body returns Unit rather than COROUTINE_SUSPENDED, so it completes in one step.
        return KotlinUnit.INSTANCE;
    }
}

/*
 * Coroutine body that starts a FetchSessionCoroutine in the given scope only when the token is not
 * blank and state1 still holds null, passing the token and both states along. It never suspends
 * itself: it launches the fetch as a separate job and returns Unit at once, so it does not wait
 * for the fetch to finish.
 */
package unnamed;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.BuildersKt;
import androidx.compose.runtime.MutableState;

import kotlin.jvm.functions.Function2;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.ResultKt;
import kotlin.text.StringsKt;
import kotlinx.coroutines.CoroutineScope;

public final class EnsureSessionCoroutine extends ArityLambda implements Function2 {

    public final String token;
    public final MutableState state1;
    public final CoroutineScope scope;
    public final MutableState state2;

    public EnsureSessionCoroutine(String token, MutableState state1, CoroutineScope scope, MutableState state2, Continuation completion) {
        super(2, completion);
        this.token = token;
        this.state1 = state1;
        this.scope = scope;
        this.state2 = state2;
    }

    /**
     * Copies the captured values into a fresh instance bound to the given continuation; the first
     * argument is ignored.
     */
    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new EnsureSessionCoroutine(this.token, this.state1, this.scope, this.state2, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((EnsureSessionCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(KotlinUnit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the coroutine was resumed with a failure result.
        ResultKt.throwOnFailure(obj);
        if (!StringsKt.isBlank(this.token) && this.state1.getValue() == null) {
            BuildersKt.launch(this.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new FetchSessionCoroutine(this.token, this.state1, this.state2, null));
        }
        return KotlinUnit.INSTANCE;
    }
}

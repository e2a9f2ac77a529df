/*
 * Two-argument coroutine lambda that checks a token with the source repository for a context and
 * yields the result, or false on any failure. create makes a fresh instance carrying the same
 * context and token and stores the coroutine scope in value. invoke does that and immediately runs
 * invokeSuspend with Unit.
 */
package unnamed;

import android.content.Context;

import kotlin.jvm.functions.Function2;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.ResultKt;
import kotlin.Result;
import kotlinx.coroutines.CoroutineScope;

public final class TokenCheckCoroutine extends ArityLambda implements Function2 {
    public Object value;
    public final Context context;
    public final String token;

    public TokenCheckCoroutine(Continuation continuation, Context context, String str) {
        super(2, continuation);
        this.context = context;
        this.token = str;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        TokenCheckCoroutine tokenCheckCoroutine = new TokenCheckCoroutine(continuation, this.context, this.token);
        tokenCheckCoroutine.value = obj;
        return tokenCheckCoroutine;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((TokenCheckCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(KotlinUnit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineScope scope = (CoroutineScope) this.value;
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failed resume result is rethrown here before any work starts.
        ResultKt.throwOnFailure(obj);
        Object result;
        try {
            // The check call is made without a continuation, so the body completes in one step.
            // Any Throwable from it becomes a failure that is reported as Boolean.FALSE instead of
            // propagating.
            result = SourceManager.getRepository(this.context).check(this.token);
        } catch (Throwable th) {
            result = ResultKt.createFailure(th);
        }
        if (result instanceof Result.Failure) {
            return Boolean.FALSE;
        }
        return result;
    }
}

/*
 * Coroutine that asks the JS source repository to evaluate its play function for a URL and parses
 * the answer, giving null on any failure. create stores the scope in L$0, and invoke runs
 * invokeSuspend directly and returns its result.
 */
package unnamed;

import android.content.Context;

import kotlin.jvm.functions.Function2;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.ResultKt;
import kotlin.Result;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;

public final class SendPlayCommandCoroutine extends ArityLambda implements Function2 {
    public Object L$0;
    public final Context $context;
    public final String $url;

    public SendPlayCommandCoroutine(Continuation continuation, Context context, String url) {
        super(2, continuation);
        this.$context = context;
        this.$url = url;
    }

    @Override
    public final Continuation create(Object scope, Continuation continuation) {
        SendPlayCommandCoroutine coroutine = new SendPlayCommandCoroutine(continuation, this.$context, this.$url);
        coroutine.L$0 = scope;
        return coroutine;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object scope, Object continuation) {
        return ((SendPlayCommandCoroutine) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(KotlinUnit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object state) {
        CoroutineScope scope = (CoroutineScope) this.L$0;
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(state);
        Context context = this.$context;
        Object result;
        try {
            SourceManager sourceManager = SourceManager.INSTANCE;
            JsSourceRepo repository = SourceManager.getRepository(context);
            // Loading comes first, so jsEngine is read from the loaded repository.
            repository.ensureLoaded();
            JsEngine jsEngine = repository.jsEngine;
            String url = this.$url;
            // A null URL is sent as an empty string, and the engine's output goes to parsePlay.
            result = CoroutineBuilders.parsePlay(jsEngine.evaluate("play", url == null ? "" : url));
        } catch (Throwable th) {
            result = ResultKt.createFailure(th);
        }
        // a failed result yields null
        return result instanceof Result.Failure ? null : result;
    }
}

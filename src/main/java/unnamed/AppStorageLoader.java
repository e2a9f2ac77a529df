/*
 * Runs a coroutine body that looks up a source hash for the request entry's key in a process-wide
 * JsSourceRepo and returns it. The first caller creates that repository from the application
 * context. create copies the context and entry into a fresh instance and stores its first argument
 * in pendingValue. invoke builds such an instance and runs invokeSuspend at once with the unit
 * value. Any throwable raised during the lookup becomes a null result instead of propagating.
 */
package unnamed;

import android.content.Context;

import kotlin.jvm.functions.Function2;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.internal.Intrinsics;
import kotlin.ResultKt;
import kotlin.Result;
import kotlinx.coroutines.CoroutineScope;

public final class AppStorageLoader extends ArityLambda implements Function2 {
    /**
     * Set by create to the scope argument; invokeSuspend reads it back only as a local and never
     * uses it further.
     */
    public Object pendingValue;
    public final Context context;
    public final AttributionEntry request;

    public AppStorageLoader(Context context, AttributionEntry attributionEntry, Continuation continuation) {
        super(2, continuation);
        this.context = context;
        this.request = attributionEntry;
    }

    @Override // unnamed.ArityLambda
    public final Continuation create(Object value, Continuation continuation) {
        AppStorageLoader appStorageLoader = new AppStorageLoader(this.context, this.request, continuation);
        appStorageLoader.pendingValue = value;
        return appStorageLoader;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((AppStorageLoader) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(KotlinUnit.INSTANCE);
    }

    @Override // unnamed.ArityLambda
    public final Object invokeSuspend(Object result) {
        Object sourceHash;
        CoroutineScope coroutineScopeProvider = (CoroutineScope) this.pendingValue;
        CoroutineSingletons coroutineSingletons2 = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failed resume result is rethrown here, before any repository work is done.
        ResultKt.throwOnFailure(result);
        Context context = this.context;
        AttributionEntry attributionEntry = this.request;
        try {
            Intrinsics.checkNotNullParameter(context, "ctx");
            JsSourceRepo jsSourceRepo = JsSourceRepo.instance;
            if (jsSourceRepo == null) {
                // Double-checked locking: the second read under the class lock stops two threads
                // that both saw null from each building and publishing a repository.
                synchronized (JsSourceRepo.class) {
                    jsSourceRepo = JsSourceRepo.instance;
                    if (jsSourceRepo == null) {
                        // The shared instance outlives any single call, so it is given the
                        // application context rather than the caller's context.
                        Context applicationContext = context.getApplicationContext();
                        Intrinsics.checkNotNullExpressionValue(applicationContext, "getApplicationContext(...)");
                        jsSourceRepo = new JsSourceRepo(applicationContext);
                        JsSourceRepo.instance = jsSourceRepo;
                    }
                }
            }
            sourceHash = jsSourceRepo.sourceHash(attributionEntry.key);
        } catch (Throwable th) {
            // This catches a null ctx, a failure while building the repository and a failure in
            // sourceHash alike, and wraps each as a failure value.
            sourceHash = ResultKt.createFailure(th);
        }
        // A failed lookup yields null
        if (!(sourceHash instanceof Result.Failure)) {
            return sourceHash;
        }
        return null;
    }
}

/*
 * Runs a repository lookup for a source key and an item key as a coroutine body that finishes
 * without suspending. It returns the lookup result after absolutizeUrls has processed it.
 */
package unnamed;

import android.content.Context;

import kotlin.jvm.functions.Function2;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.ResultKt;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.Result;

public final class LookupCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Filled in by create; null on an instance built directly through the constructor.
     */
    public Object scope;
    public final Context context;
    public final String sourceKey;
    public final String itemKey;

    public LookupCoroutine(Continuation continuation, Context context, String sourceKey, String itemKey) {
        super(2, continuation);
        this.context = context;
        this.sourceKey = sourceKey;
        this.itemKey = itemKey;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // Each start gets a fresh instance carrying the same context and keys, so one instance can
        // be launched more than once without sharing a scope.
        LookupCoroutine lookupCoroutine = new LookupCoroutine(continuation, this.context, this.sourceKey, this.itemKey);
        lookupCoroutine.scope = obj;
        return lookupCoroutine;
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        return ((LookupCoroutine) create((CoroutineScope) obj, (Continuation) continuation)).invokeSuspend(KotlinUnit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineScope coroutineScope = (CoroutineScope) this.scope;
        CoroutineSingletons coroutineSingletons2 = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the coroutine was resumed with a failure, before any lookup begins.
        ResultKt.throwOnFailure(obj);
        Object result;
        // Any Throwable from getRepository, lookup or absolutizeUrls is caught and wrapped, so
        // these steps never make invokeSuspend throw.
        try {
            Object manager = SourceManager.INSTANCE;
            result = SourceManager.absolutizeUrls(SourceManager.getRepository(this.context).lookup(this.sourceKey, this.itemKey));
        } catch (Throwable th) {
            result = ResultKt.createFailure(th);
        }
        // A failed lookup yields null instead of the failure.
        return result instanceof Result.Failure ? null : result;
    }
}

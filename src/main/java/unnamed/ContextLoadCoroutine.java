/*
 * Runs a source load as a coroutine body. create builds a fresh instance carrying the same
 * context, id and refresh flag plus the receiving scope, and invoke starts it at once.
 * invokeSuspend calls the repository's loadSource synchronously and turns any error into null, so
 * callers get the loaded value or null.
 */
package unnamed;

import android.content.Context;

import kotlin.jvm.functions.Function2;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.ResultKt;
import kotlin.Result;
import kotlinx.coroutines.CoroutineScope;

public final class ContextLoadCoroutine extends ArityLambda implements Function2 {
    public Object scope;
    public final Context $ctx;
    public final String $id;
    public final boolean $refresh;

    public ContextLoadCoroutine(Context context, String str, boolean z, Continuation continuation) {
        super(2, continuation);
        this.$ctx = context;
        this.$id = str;
        this.$refresh = z;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        ContextLoadCoroutine coroutine = new ContextLoadCoroutine(this.$ctx, this.$id, this.$refresh, continuation);
        coroutine.scope = obj;
        return coroutine;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((ContextLoadCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(KotlinUnit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object value) {
        CoroutineScope coroutineScopeProvider = (CoroutineScope) this.scope;
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows before any work if the coroutine was resumed with a failure.
        ResultKt.throwOnFailure(value);
        Context context = $ctx;
        String str = $id;
        boolean flag = $refresh;
        Object resultOf;
        try {
            SourceManager sourceManager = SourceManager.INSTANCE;
            resultOf = SourceManager.getRepository(context).loadSource(str, flag);
        } catch (Throwable th) {
            resultOf = ResultKt.createFailure(th);
        }
        // A thrown error, or a Result.Failure returned as the value, becomes null. The body has no
        // suspension point, so it never returns the suspended marker.
        if (resultOf instanceof Result.Failure) {
            resultOf = null;
        }
        return resultOf;
    }

}

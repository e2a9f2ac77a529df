/*
 * Coroutine body that refreshes a named store cache. It obtains the process-wide StoreRepo,
 * creating it from the application context on first use, and calls refreshStoreCache with the
 * captured name. The outcome is returned wrapped in SuccessResult. Any throwable, including a null
 * context, becomes a failure value inside that wrapper instead of propagating.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import android.content.Context;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.ResultKt;
import kotlinx.coroutines.CoroutineScope;

public final class StoreWriteCoroutine extends ArityLambda implements Function2 {
    public Object value;
    public final Context $ctx;
    public final String $name;

    public StoreWriteCoroutine(Continuation continuation, Context context, String name) {
        super(2, continuation);
        this.$ctx = context;
        this.$name = name;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((StoreWriteCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(KotlinUnit.INSTANCE);
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        StoreWriteCoroutine storeWriteCoroutine = new StoreWriteCoroutine(continuation, this.$ctx, this.$name);
        storeWriteCoroutine.value = obj;
        return storeWriteCoroutine;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        Context ctx = this.$ctx;
        String name = this.$name;
        Object result;
        try {
            Intrinsics.checkNotNullParameter(ctx, "ctx");
            // Double-checked creation: the unlocked read covers the common case. The second read
            // under the class lock keeps two racing coroutines from each creating a repository.
            StoreRepo repo = StoreRepo.instance;
            if (repo == null) {
                synchronized (StoreRepo.class) {
                    repo = StoreRepo.instance;
                    if (repo == null) {
                        // The repository keeps the application context rather than the caller's
                        // context.
                        Context applicationContext = ctx.getApplicationContext();
                        Intrinsics.checkNotNullExpressionValue(applicationContext, "getApplicationContext(...)");
                        repo = new StoreRepo(applicationContext);
                        StoreRepo.instance = repo;
                    }
                }
            }
            repo.refreshStoreCache(name);
            result = KotlinUnit.INSTANCE;
        } catch (Throwable e) {
            result = ResultKt.createFailure(e);
        }
        // The wrapper holds either Unit or the failure value, so callers inspect it rather than
        // catch.
        return new SuccessResult(result);
    }
}

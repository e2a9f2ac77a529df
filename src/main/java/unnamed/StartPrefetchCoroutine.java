/*
 * Suspend lambda of arity 2 that, when run, restarts the favorites job of SyncManager if sync is
 * enabled and then completes with KotlinUnit.INSTANCE without suspending. invoke builds a fresh
 * instance through create, which copies the captured context, and runs its body once with Unit.
 */
package unnamed;

import android.content.Context;

import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.internal.Intrinsics;
import kotlin.ResultKt;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.CoroutineScope;

public final class StartPrefetchCoroutine extends ArityLambda implements Function2 {
    public final Context appContext;

    public StartPrefetchCoroutine(Context context, Continuation continuation) {
        super(2, continuation);
        appContext = context;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new StartPrefetchCoroutine(appContext, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((StartPrefetchCoroutine) create((CoroutineScope) scope, (Continuation) continuation))
                .invokeSuspend(KotlinUnit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons2 = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the resume value carries a failure, before any sync work starts.
        ResultKt.throwOnFailure(result);
        SyncManager syncManager = SyncManager.INSTANCE;
        Context context = appContext;
        Intrinsics.checkNotNullParameter(context, "ctx");
        if (syncManager.isSyncEnabled()) {
            // The launched job keeps the application context rather than the captured context.
            Context applicationContext = context.getApplicationContext();
            Job job = syncManager.getFavoritesJob();
            if (job != null) {
                // Cancelling first stops the previous job from running on once its reference is
                // replaced below.
                job.cancel(null);
            }
            // The new job runs ContextSuspendAction on SyncManager's scope with default start and
            // no extra context elements.
            syncManager.setFavoritesJob(BuildersKt.launch(syncManager.getScope(), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (s, c) -> new ContextSuspendAction(applicationContext).invoke((Continuation) c)));
        }
        return KotlinUnit.INSTANCE;
    }
}

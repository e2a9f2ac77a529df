/*
 * Coroutine body that retries failed download tasks and then starts pending downloads, both for
 * the captured context. The body never suspends, and invoke runs it directly on a fresh copy.
 */
package unnamed;

import android.content.Context;

import kotlin.jvm.functions.Function2;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.ResultKt;

public final class StorageCleanupJob extends ArityLambda implements Function2 {
    public final Context $context;

    public StorageCleanupJob(Context context, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.$context = context;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        // A new copy with the same context is bound to each continuation, so separate runs share
        // no coroutine frame.
        return new StorageCleanupJob(this.$context, continuation);
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        ((StorageCleanupJob) create((kotlinx.coroutines.CoroutineScope) obj, (kotlin.coroutines.Continuation) obj2)).invokeSuspend(KotlinUnit.INSTANCE);
        return KotlinUnit.INSTANCE;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons2 = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failure result passed in on resume is rethrown before any download work starts.
        ResultKt.throwOnFailure(obj);
        long[] delays = DownloadTasks.retryDelays;
        // Failed tasks are retried before pending downloads are started, so both calls run in that
        // order within a single run of the body.
        DownloadTasks.retryFailedTasks(this.$context);
        DownloadTasks.startPendingDownloads(this.$context);
        return KotlinUnit.INSTANCE;
    }
}

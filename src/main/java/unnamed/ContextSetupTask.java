/*
 * Coroutine body that runs three download steps on the captured Context in a fixed order:
 * initialize, then retry failed tasks, then start pending downloads. create copies the captured
 * context onto a fresh continuation, and invoke builds such a copy and runs its body with Unit.
 * The body never suspends and returns Unit once the three calls finish.
 */
package unnamed;

import android.content.Context;

import kotlin.jvm.functions.Function2;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.ResultKt;

public final class ContextSetupTask extends ArityLambda implements Function2 {
    public final Context $ctx;

    public ContextSetupTask(Context context, Continuation continuation) {
        super(2, continuation);
        this.$ctx = context;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new ContextSetupTask(this.$ctx, continuation);
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        return ((ContextSetupTask) create((kotlinx.coroutines.CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(KotlinUnit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failed resume result is rethrown here, before any download step runs.
        ResultKt.throwOnFailure(obj);
        DownloadTasks.ensureInitialized(this.$ctx);
        DownloadTasks.retryFailedTasks(this.$ctx);
        DownloadTasks.startPendingDownloads(this.$ctx);
        return KotlinUnit.INSTANCE;
    }
}

/*
 * Coroutine body that makes sure the download tasks are initialized for a download service. invoke
 * builds a fresh copy through create and runs it at once with Unit, so each call works on its own
 * instance. The body never suspends. Failures during initialization come back as a result object
 * instead of being thrown.
 */
package unnamed;

import android.content.Context;

import com.rentalio.anime.download.DownloadService;

import kotlin.jvm.functions.Function2;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.internal.Intrinsics;
import kotlin.ResultKt;

/**
 * Suspend lambda that initializes the download tasks for the given DownloadService.
 */
public final class DownloadServiceStarter extends ArityLambda implements Function2 {
    /**
     * Set by create from its scope argument.
     */
    public Object scope;
    public final DownloadService service;

    /** Stores the DownloadService reference for init. */
    public DownloadServiceStarter(DownloadService downloadService, kotlin.coroutines.Continuation completion) {
        super(2, completion);
        this.service = downloadService;
    }

    /** create: same service reference. */
    @Override
    public final kotlin.coroutines.Continuation create(Object scope, kotlin.coroutines.Continuation completion) {
        DownloadServiceStarter starter = new DownloadServiceStarter(service, completion);
        starter.scope = scope;
        return starter;
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((DownloadServiceStarter) create((kotlinx.coroutines.CoroutineScope) scope, (kotlin.coroutines.Continuation) completion)).invokeSuspend(KotlinUnit.INSTANCE);
    }

    /**
     * Initializes the download tasks with the application context and wraps the outcome,
     * or the caught failure, in a SuccessResult.
     */
    @Override
    public final Object invokeSuspend(Object result) {
        kotlinx.coroutines.CoroutineScope coroutineScopeProvider = (kotlinx.coroutines.CoroutineScope) scope;
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failed incoming result is rethrown here, before the try, so it escapes instead of
        // being wrapped.
        ResultKt.throwOnFailure(result);
        Context context = this.service;
        Object outcome;
        try {
            long[] access = DownloadTasks.retryDelays;
            // The application context is handed on, not the service itself. A null context fails
            // the check below, and that failure is caught and wrapped like any other.
            Context applicationContext = context.getApplicationContext();
            Intrinsics.checkNotNullExpressionValue(applicationContext, "getApplicationContext(...)");
            DownloadTasks.ensureInitialized(applicationContext);
            outcome = KotlinUnit.INSTANCE;
        } catch (Throwable th) {
            // Any Throwable from initialization, errors included, becomes a failure value instead
            // of propagating.
            outcome = ResultKt.createFailure(th);
        }
        return new SuccessResult(outcome);
    }
}

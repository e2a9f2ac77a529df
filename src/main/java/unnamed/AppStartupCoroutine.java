/*
 * Coroutine body that makes sure the download tasks are set up for the app. It casts its stored
 * data to a CoroutineScope, calls DownloadTasks.ensureInitialized with the app and finishes with
 * Unit. Any Throwable from that call is caught, so startup carries on.
 */
package unnamed;

import com.rentalio.anime.LanercApp;

import kotlin.jvm.functions.Function2;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.ResultKt;
import kotlinx.coroutines.CoroutineScope;

public final class AppStartupCoroutine extends ArityLambda implements Function2 {
    public final LanercApp app;
    public Object data;

    public AppStartupCoroutine(LanercApp owner, Continuation continuation) {
        super(2, continuation);
        this.app = owner;
    }

    /**
     * Builds a fresh instance bound to the same app and keeps the given object, the scope, in
     * data.
     */
    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        AppStartupCoroutine coroutine = new AppStartupCoroutine(app, continuation);
        coroutine.data = obj;
        return coroutine;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        AppStartupCoroutine coroutine = (AppStartupCoroutine) create((CoroutineScope) obj, (Continuation) obj2);
        KotlinUnit unit = KotlinUnit.INSTANCE;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        final CoroutineScope scope = (CoroutineScope) this.data;
        final CoroutineSingletons coroutineSingletons2 = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the coroutine was resumed with a failure; invoke always passes Unit.
        ResultKt.throwOnFailure(obj);
        LanercApp owner = app;
        try {
            long[] table = DownloadTasks.retryDelays;
            DownloadTasks.ensureInitialized(owner);
        } catch (Throwable exception) {
            ResultKt.createFailure(exception);
        }
        return KotlinUnit.INSTANCE;
    }
}

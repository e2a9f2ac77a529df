/*
 * Runs a one-shot coroutine body that initializes the media engine in MpvEngine.mpvInitializer
 * with the captured Context. create() builds a fresh instance for a new continuation and stores
 * the scope argument in it. invoke() builds that instance and runs invokeSuspend() at once.
 * invokeSuspend() never suspends and always finishes with Unit.
 */
package unnamed;

import android.content.Context;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.internal.Intrinsics;
import kotlin.ResultKt;

public final class AppInitCoroutine2 extends ArityLambda implements Function2 {
    // coroutine scope handed to create()
    public Object scope;
    public final Context context;

    public AppInitCoroutine2(Context context, Continuation continuation) {
        // Arity 2 matches the (scope, continuation) pair that invoke() receives.
        super(2, continuation);
        this.context = context;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        AppInitCoroutine2 coroutine = new AppInitCoroutine2(this.context, continuation);
        coroutine.scope = obj;
        return coroutine;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        AppInitCoroutine2 coroutine = (AppInitCoroutine2) create((CoroutineScope) obj, (Continuation) obj2);
        KotlinUnit unit = KotlinUnit.INSTANCE;
        // The result of invokeSuspend is discarded, so invoke always returns Unit.
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineScope coroutineScope = (CoroutineScope) this.scope;
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows only when the resumed value is a failure; a normal Unit resume passes through
        // to the initialization.
        ResultKt.throwOnFailure(obj);
        Context context = this.context;
        try {
            MpvEngine2 mpvEngine = MpvEngine.mpvInitializer;
            Intrinsics.checkNotNullParameter(context, "context");
            mpvEngine.initMpv(context);
        } catch (Throwable th) {
            // a failed initialization is swallowed
            ResultKt.createFailure(th);
        }
        return KotlinUnit.INSTANCE;
    }
}

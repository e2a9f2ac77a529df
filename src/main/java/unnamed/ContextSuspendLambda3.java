/*
 * Coroutine lambda of arity two that, when run, starts CastManager with the captured Context and
 * finishes with Unit. invoke builds a fresh copy bound to the given continuation and runs its body
 * at once; the body never suspends.
 */
package unnamed;

import android.content.Context;

import kotlin.jvm.functions.Function2;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;

public final class ContextSuspendLambda3 extends ArityLambda implements Function2 {

    public final Context context;

    public ContextSuspendLambda3(Context context, Continuation continuation) {
        super(2, continuation);
        this.context = context;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // The scope argument is ignored; each copy only carries the captured context.
        return new ContextSuspendLambda3(this.context, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj1) {
        ContextSuspendLambda3 lambda = (ContextSuspendLambda3) create((CoroutineScope) obj, (Continuation) obj1);
        KotlinUnit unit = KotlinUnit.INSTANCE;
        // The body's return value is not used; invoke always reports Unit.
        lambda.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failed result passed in is rethrown here, before the cast start.
        ResultKt.throwOnFailure(obj);
        CastManager castManager = CastManager.INSTANCE;
        CastManager.start(this.context);
        return KotlinUnit.INSTANCE;
    }
}

/*
 * A single-step coroutine body that calls SourceManager.removeOtherSources with the Context it was
 * built with, then finishes without suspending.
 */
package unnamed;

import android.content.Context;

import kotlin.jvm.functions.Function2;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;

public final class ContextCoroutine extends ArityLambda implements Function2 {
    public final Context context;

    public ContextCoroutine(Context context, Continuation continuation) {
        super(2, continuation);
        this.context = context;
    }

    /**
     * Builds a fresh instance bound to the given continuation and runs its body at once; it
     * returns Unit whatever invokeSuspend yields.
     */
    @Override
    public final Object invoke(Object scope, Object continuation) {
        ContextCoroutine contextCoroutine = (ContextCoroutine) create((CoroutineScope) scope, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        contextCoroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new ContextCoroutine(this.context, continuation);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspendMarker = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows a failure carried in the resumed result before any work starts.
        ResultKt.throwOnFailure(result);
        SourceManager manager = SourceManager.INSTANCE;
        SourceManager.removeOtherSources(this.context);
        return Unit.INSTANCE;
    }
}

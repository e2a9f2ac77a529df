/*
 * Coroutine body, taking a scope and a continuation, that clears one Compose snapshot state list
 * and completes with Unit.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import androidx.compose.runtime.snapshots.SnapshotStateList;

import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.ResultKt;
import kotlin.Unit;

public final class ClearListAction extends ArityLambda implements Function2 {
    public final SnapshotStateList this$0;

    public ClearListAction(SnapshotStateList snapshotStateList, Continuation continuation) {
        super(2, continuation);
        this.this$0 = snapshotStateList;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new ClearListAction(this.this$0, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        // invokeSuspend never returns the suspended marker, so invoke runs the clear synchronously
        // and always returns Unit.
        ClearListAction action = (ClearListAction) create((CoroutineScope) scope, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        action.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failed resume result is rethrown before the list is touched.
        ResultKt.throwOnFailure(result);
        this.this$0.clear();
        return Unit.INSTANCE;
    }
}

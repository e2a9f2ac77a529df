/*
 * Coroutine body that sets the column-count state to 3 when it runs. It completes in one step
 * without suspending, so whatever scope launches it sees the value written at once. Each run
 * writes the same constant, so running it again keeps the state at 3 and overwrites any value set
 * since.
 */
package unnamed;

import androidx.compose.runtime.MutableState;

import kotlin.jvm.functions.Function2;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.ResultKt;

public final class ColumnCountInitializer extends ArityLambda implements Function2 {
    public final MutableState columnState;

    public ColumnCountInitializer(MutableState columnState, Continuation continuation) {
        super(2, continuation);
        this.columnState = columnState;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new ColumnCountInitializer(this.columnState, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Creates a copy bound to the given continuation and runs it straight away, returning
        // Unit.
        return ((ColumnCountInitializer) create((kotlinx.coroutines.CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(KotlinUnit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Object obj2 = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        float[] floatOptions = PlayerScreenKt.PLAYBACK_SPEEDS;
        Integer num = Integer.valueOf(3);
        this.columnState.setValue(num);
        return KotlinUnit.INSTANCE;
    }
}

/*
 * Coroutine body that sets a boolean MutableState to false once and finishes without suspending.
 */
package unnamed;

import androidx.compose.runtime.MutableState;

import kotlin.jvm.functions.Function2;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.ResultKt;
import kotlinx.coroutines.CoroutineScope;

public final class ClearFlagEffect extends ArityLambda implements Function2 {
    public final MutableState flag;

    public ClearFlagEffect(MutableState mutableState, Continuation continuation) {
        super(2, continuation);
        this.flag = mutableState;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // Each start copies the lambda with the new continuation, so one instance can be launched
        // repeatedly.
        return new ClearFlagEffect(this.flag, continuation);
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        // The scope argument is unused; the body runs directly on the fresh copy and its result is
        // discarded in favour of Unit.
        ClearFlagEffect clearFlagEffect = (ClearFlagEffect) create((CoroutineScope) obj, (Continuation) obj2);
        KotlinUnit kotlinUnit = KotlinUnit.INSTANCE;
        clearFlagEffect.invokeSuspend(kotlinUnit);
        return kotlinUnit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons2 = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows when the resume value carries a failure, before the state is touched.
        ResultKt.throwOnFailure(obj);
        this.flag.setValue(Boolean.FALSE);
        return KotlinUnit.INSTANCE;
    }
}

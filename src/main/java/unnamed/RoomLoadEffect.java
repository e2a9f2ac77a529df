/*
 * Coroutine body that calls RoomComponents.fetchRoomOnce once, with the captured key, scope and
 * login, error and loading states, then finishes. It has no suspension point, so invokeSuspend
 * runs straight through on its first resumption. create copies every captured value into a fresh
 * instance for each start.
 */
package unnamed;

import androidx.compose.runtime.MutableState;

import kotlin.jvm.functions.Function2;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.ResultKt;

public final class RoomLoadEffect extends ArityLambda implements Function2 {
    public final MutableState errorState;
    public final String key;
    public final MutableState loadingState;
    public final MutableState loginState;
    public final kotlinx.coroutines.CoroutineScope scope;

    public RoomLoadEffect(String str, kotlinx.coroutines.CoroutineScope coroutineScopeProvider, MutableState mutableState, MutableState mutableState2, MutableState mutableState3, Continuation continuation) {
        super(2, continuation);
        this.key = str;
        this.scope = coroutineScopeProvider;
        this.loginState = mutableState;
        this.errorState = mutableState2;
        this.loadingState = mutableState3;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new RoomLoadEffect(this.key, this.scope, this.loginState, this.errorState, this.loadingState, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Builds a new instance bound to the given continuation and runs its body directly. Both
        // paths yield Unit.
        RoomLoadEffect roomLoadEffectCreate = (RoomLoadEffect) create((kotlinx.coroutines.CoroutineScope) obj, (Continuation) obj2);
        KotlinUnit kotlinUnit = KotlinUnit.INSTANCE;
        roomLoadEffectCreate.invokeSuspend(KotlinUnit.INSTANCE);
        return kotlinUnit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons2 = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the coroutine was resumed with a failed Result, before any fetch starts.
        ResultKt.throwOnFailure(obj);
        RoomComponents.fetchRoomOnce(this.key, this.scope, this.loginState, this.errorState, this.loadingState);
        return KotlinUnit.INSTANCE;
    }
}

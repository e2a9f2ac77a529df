/*
 * Coroutine body that clears CastManager's error when the query held in queryState differs from
 * the captured query. It never suspends.
 */
package unnamed;

import androidx.compose.runtime.MutableState;

import kotlin.jvm.functions.Function2;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;

public final class QueryChangeEffect extends ArityLambda implements Function2 {
    public final String $query;
    public final MutableState<String> $queryState;

    public QueryChangeEffect(String query, MutableState<String> queryState, Continuation continuation) {
        super(2, continuation);
        this.$query = query;
        this.$queryState = queryState;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // The scope argument is ignored because the body doesn't use it.
        return new QueryChangeEffect(this.$query, this.$queryState, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        QueryChangeEffect effect = (QueryChangeEffect) create((CoroutineScope) obj, (Continuation) obj2);
        KotlinUnit unit = KotlinUnit.INSTANCE;
        effect.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons2 = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        String it = this.$queryState.getValue();
        // With captured "abc", a state of "abd" clears the error. A state of "abc", or null,
        // leaves the error as it is.
        if (it != null && !this.$query.equals(it)) {
            CastManager instance = CastManager.INSTANCE;
            instance.clearError();
        }
        return KotlinUnit.INSTANCE;
    }
}

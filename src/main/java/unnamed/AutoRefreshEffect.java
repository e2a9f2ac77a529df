/*
 * Suspending side-effect body that calls onLoad once, but only when hasMore is true, the feature
 * is enabled, no load is running and the list is not empty. invoke binds a fresh copy to the given
 * continuation through create and runs invokeSuspend on it directly; the body never suspends and
 * always returns Unit.
 */
package unnamed;

import androidx.compose.runtime.State;

import java.util.Collection;
import java.util.List;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.ResultKt;
import kotlinx.coroutines.CoroutineScope;

public final class AutoRefreshEffect extends ArityLambda implements Function2 {
    public final boolean $enabled;
    public final boolean $loading;
    public final List $items;
    public final Function0 $onLoad;
    /**
     * Read through State each time the body runs, so it sees the latest value, while the two
     * booleans are fixed when the instance is built.
     */
    public final State $hasMore$delegate;

    public AutoRefreshEffect(boolean enabled, boolean loading, List items, Function0 onLoad, State hasMoreDelegate, Continuation continuation) {
        super(2, continuation);
        this.$enabled = enabled;
        this.$loading = loading;
        this.$items = items;
        this.$onLoad = onLoad;
        this.$hasMore$delegate = hasMoreDelegate;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        Function0 function0 = this.$onLoad;
        State state = this.$hasMore$delegate;
        return new AutoRefreshEffect(this.$enabled, this.$loading, this.$items, function0, state, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        AutoRefreshEffect autoRefreshEffect = (AutoRefreshEffect) create((CoroutineScope) obj, (Continuation) obj2);
        KotlinUnit kotlinUnit = KotlinUnit.INSTANCE;
        autoRefreshEffect.invokeSuspend(kotlinUnit);
        return kotlinUnit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons2 = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        // All four must hold: with hasMore true, enabled true, loading false and three items,
        // onLoad runs; with zero items nothing happens, so an empty list never triggers a load.
        if (((Boolean) this.$hasMore$delegate.getValue()).booleanValue() && this.$enabled && !this.$loading && !((Collection) this.$items).isEmpty()) {
            this.$onLoad.invoke();
        }
        return KotlinUnit.INSTANCE;
    }
}

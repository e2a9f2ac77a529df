/*
 * Coroutine body that moves the selected navigation tab off COMMUNITY when the community section
 * is unavailable. It reads both captured states once, switches the tab to HOME if needed, and
 * finishes without suspending.
 */
package unnamed;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;

import kotlin.jvm.functions.Function2;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;

public final class LoadingTabRedirect extends ArityLambda implements Function2 {
    public final State communityAvailable;
    public final MutableState selectedTab;

    public LoadingTabRedirect(State state, MutableState mutableState, Continuation continuation) {
        super(2, continuation);
        this.communityAvailable = state;
        this.selectedTab = mutableState;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // Each launch gets a fresh copy that shares the same two states and is bound to the given
        // continuation.
        return new LoadingTabRedirect(this.communityAvailable, this.selectedTab, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        LoadingTabRedirect loadingTabRedirect = (LoadingTabRedirect) create((CoroutineScope) obj, (Continuation) obj2);
        KotlinUnit kotlinUnit = KotlinUnit.INSTANCE;
        // The scope argument is unused. The body runs at once with Unit as its resumed value.
        loadingTabRedirect.invokeSuspend(kotlinUnit);
        return kotlinUnit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons2 = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the coroutine was resumed with a failure, before any state is touched.
        ResultKt.throwOnFailure(obj);
        if (!((Boolean) this.communityAvailable.getValue()).booleanValue() && this.selectedTab.getValue() == NavItem.COMMUNITY) {
            this.selectedTab.setValue(NavItem.HOME);
        }
        return KotlinUnit.INSTANCE;
    }
}

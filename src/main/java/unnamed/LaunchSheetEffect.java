/*
 * Coroutine body that starts the first page load for whichever of two tabs is selected, once
 * triggered. It reads a trigger flag and the selected tab index, and for tab 0 or tab 1 hands that
 * tab's own posts, page, timestamp, token, paging, loading and message states to SheetLoaders. The
 * two sets of states are kept apart so each tab loads on its own. Nothing here suspends, so one
 * pass runs to completion and returns Unit.
 */
package unnamed;

import android.content.Context;

import androidx.compose.runtime.MutableLongState;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;

import kotlin.jvm.functions.Function2;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.ResultKt;
import kotlin.text.StringsKt;
import kotlin.Unit;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.jvm.internal.SuspendLambda;

/**
 * Fields ending in 1 belong to tab 0 and fields ending in 2 to tab 1; login, context and scope are
 * shared.
 */
public final class LaunchSheetEffect extends SuspendLambda implements Function2 {
    public final Context $context;
    public final MutableState $emptyState1;
    public final MutableState $emptyState2;
    public final boolean $enabled;
    public final MutableLongState $lastLoadMs1;
    public final MutableLongState $lastLoadMs2;
    public final String $login;
    public final MutableState $loadingState1;
    public final MutableState $loadingState2;
    public final MutableState $nextToken1;
    public final MutableState $nextToken2;
    public final MutableState $page1;
    public final MutableState $page2;
    public final MutableState $pagingState1;
    public final MutableState $pagingState2;
    public final MutableState $postsState1;
    public final MutableState $postsState2;
    public final CoroutineScope $scope;
    public final MutableState $tabState;
    public final State $trigger;

    public LaunchSheetEffect(boolean z, String str, State state, MutableState mutableState, MutableState mutableState2, MutableState mutableState3, CoroutineScope coroutineScope, MutableState mutableState4, Context context, MutableState mutableState5, MutableLongState mutableLongState, MutableState mutableState6, MutableState mutableState7, MutableState mutableState8, MutableState mutableState9, MutableState mutableState10, MutableState mutableState11, MutableLongState mutableLongState2, MutableState mutableState12, MutableState mutableState13, Continuation continuation) {
        super(2, continuation);
        this.$enabled = z;
        this.$login = str;
        this.$trigger = state;
        this.$tabState = mutableState;
        this.$loadingState1 = mutableState2;
        this.$emptyState1 = mutableState3;
        this.$scope = coroutineScope;
        this.$postsState1 = mutableState4;
        this.$context = context;
        this.$page1 = mutableState5;
        this.$lastLoadMs1 = mutableLongState;
        this.$nextToken1 = mutableState6;
        this.$pagingState1 = mutableState7;
        this.$loadingState2 = mutableState8;
        this.$emptyState2 = mutableState9;
        this.$postsState2 = mutableState10;
        this.$page2 = mutableState11;
        this.$lastLoadMs2 = mutableLongState2;
        this.$nextToken2 = mutableState12;
        this.$pagingState2 = mutableState13;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // Builds a fresh instance holding the same captured states for each run, bound to the
        // given continuation.
        return new LaunchSheetEffect(this.$enabled, this.$login, this.$trigger, this.$tabState, this.$loadingState1, this.$emptyState1, this.$scope, this.$postsState1, this.$context, this.$page1, this.$lastLoadMs1, this.$nextToken1, this.$pagingState1, this.$loadingState2, this.$emptyState2, this.$postsState2, this.$page2, this.$lastLoadMs2, this.$nextToken2, this.$pagingState2, continuation);
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        // Starting the lambda creates a new instance and runs its body once with Unit as the
        // resume value.
        return ((LaunchSheetEffect) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the coroutine was resumed with a failure, before any state is read.
        ResultKt.throwOnFailure(obj);
        boolean triggered = ((Boolean) this.$trigger.getValue()).booleanValue();
        Unit unit = Unit.INSTANCE;
        // No load happens when the trigger is false, loading is disabled, or the login is empty or
        // only whitespace; a login of "  " skips both tabs.
        if (triggered && this.$enabled && !StringsKt.isBlank(this.$login)) {
            // Tab 0 loads only when it is not already loading and its message state is null, so a
            // pending load or a recorded message blocks a repeat call.
            if (((Number) this.$tabState.getValue()).intValue() == 0 && !((Boolean) this.$loadingState1.getValue()).booleanValue() && ((String) this.$emptyState1.getValue()) == null) {
                SheetLoaders.loadFirstTab(this.$scope, this.$postsState1, this.$context, this.$page1, this.$lastLoadMs1, this.$nextToken1, this.$emptyState1, this.$pagingState1, this.$loadingState1, 1);
            }
            // The tab index is read again here rather than reused, and only tab 1 passes the login
            // on to its loader.
            if (((Number) this.$tabState.getValue()).intValue() == 1 && !((Boolean) this.$loadingState2.getValue()).booleanValue() && ((String) this.$emptyState2.getValue()) == null) {
                SheetLoaders.loadSecondTab(this.$scope, this.$postsState2, this.$login, this.$context, this.$page2, this.$lastLoadMs2, this.$nextToken2, this.$emptyState2, this.$pagingState2, this.$loadingState2, 1);
            }
        }
        return unit;
    }
}

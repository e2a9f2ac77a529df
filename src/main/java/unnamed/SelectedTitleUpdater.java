/*
 * Coroutine body that keeps selectedRoute in step with the route of the episode at the player's
 * current index. It runs to completion without suspending and changes the state only when a
 * usable, different route is found.
 */
package unnamed;

import androidx.compose.runtime.MutableState;

import java.util.List;

import kotlin.jvm.functions.Function2;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.ResultKt;
import kotlin.text.StringsKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;

public final class SelectedTitleUpdater extends ArityLambda implements Function2 {
    public final List items;
    public final PlayerState3 playerState;
    public final MutableState selectedRoute;

    public SelectedTitleUpdater(List list, PlayerState3 playerState3, MutableState mutableState, Continuation continuation) {
        super(2, continuation);
        this.items = list;
        this.playerState = playerState3;
        this.selectedRoute = mutableState;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        List list = this.items;
        PlayerState3 playerState3 = this.playerState;
        MutableState mutableState = this.selectedRoute;
        return new SelectedTitleUpdater(list, playerState3, mutableState, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Creates a new instance for the given continuation and runs the body directly. The result
        // of the body is discarded in favour of Unit.
        SelectedTitleUpdater selectedTitleUpdater = (SelectedTitleUpdater) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        selectedTitleUpdater.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons suspendState = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        // getOrNull yields null for an index below zero or at or beyond the list size, so an
        // out-of-range index leaves the selection alone.
        Episode episodeItem = (Episode) CollectionsKt.getOrNull(this.items, this.playerState.ui.currentIndex);
        if (episodeItem != null) {
            String str = episodeItem.route;
            if (str != null) {
                // Blank routes count as missing, so a route of "  " never replaces a previous
                // selection.
                String str2 = StringsKt.isBlank(str) ? null : str;
                if (str2 != null) {
                    MutableState mutableState = this.selectedRoute;
                    // Writes only when the route differs. For example, with "ep-1" selected and
                    // the current episode's route "ep-2", the state becomes "ep-2", and a second
                    // run with the same inputs changes nothing.
                    if (!str2.equals((String) mutableState.getValue())) {
                        mutableState.setValue(str2);
                    }
                }
            }
        }
        return Unit.INSTANCE;
    }
}

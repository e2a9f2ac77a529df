/*
 * Coroutine body that copies the route of the episode at the pager's current index into a title
 * state. invoke builds a fresh instance through create and runs it once; the state is left alone
 * when the index is out of range, the route is null or blank, or the state already holds that
 * route.
 */
package unnamed;

import androidx.compose.runtime.MutableState;

import java.util.List;

import kotlin.jvm.functions.Function2;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.ResultKt;
import kotlin.text.StringsKt;
import kotlin.Unit;
import kotlinx.coroutines.CoroutineScope;

public final class SyncSelectedTitleCoroutine extends ArityLambda implements Function2 {
    public final PlayerState3 pager;
    public final List items;
    public final MutableState titleState;

    public SyncSelectedTitleCoroutine(List list, PlayerState3 playerState3, MutableState mutableState, Continuation continuation) {
        super(2, continuation);
        this.items = list;
        this.pager = playerState3;
        this.titleState = mutableState;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        PlayerState3 playerState3 = this.pager;
        MutableState mutableState = this.titleState;
        return new SyncSelectedTitleCoroutine(this.items, playerState3, mutableState, continuation);
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        SyncSelectedTitleCoroutine syncSelectedTitleCoroutine = (SyncSelectedTitleCoroutine) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        syncSelectedTitleCoroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons2 = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        // getOrNull turns an out-of-range or negative index into null instead of throwing; a
        // current index of 3 in a three-item list leaves the title unchanged.
        Episode orNull = (Episode) CollectionsKt.getOrNull(this.items, this.pager.ui.currentIndex);
        if (orNull != null) {
            String str = orNull.route;
            if (str != null) {
                // A whitespace-only route such as " " is treated as missing.
                if (StringsKt.isBlank(str)) {
                    str = null;
                }
                if (str != null) {
                    MutableState mutableState = this.titleState;
                    // Writes only when the route differs from the current value, so an equal
                    // string causes no state change.
                    if (!str.equals((String) mutableState.getValue())) {
                        mutableState.setValue(str);
                    }
                }
            }
        }
        return Unit.INSTANCE;
    }
}

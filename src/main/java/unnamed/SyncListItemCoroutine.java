/*
 * Suspend lambda that copies the route of the episode at a given index into a Compose state. It
 * ignores a missing episode and a null or blank route. It writes the route only when it differs
 * from the current state value, so repeated runs with the same episode cause no state write.
 */
package unnamed;

import androidx.compose.runtime.MutableState;

import java.util.List;
import kotlin.coroutines.Continuation;

import kotlin.jvm.functions.Function2;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.ResultKt;
import kotlin.text.StringsKt;
import kotlinx.coroutines.CoroutineScope;

public final class SyncListItemCoroutine extends ArityLambda implements Function2 {
    public final List items;
    public final int index;
    public final MutableState state;

    public SyncListItemCoroutine(List items, int index, MutableState state, Continuation continuation) {
        super(2, continuation);
        this.items = items;
        this.index = index;
        this.state = state;
    }

    @Override
    public final Continuation create(Object input, Continuation continuation) {
        // The input is ignored; the new instance rebinds the captured list, index and state to the
        // new continuation.
        return new SyncListItemCoroutine(this.items, this.index, this.state, continuation);
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object scope, Object continuation) {
        return ((SyncListItemCoroutine) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(KotlinUnit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons2 = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(result);
        // An index outside the list, such as 4 in a list of 4 episodes or any negative index,
        // gives null and the run ends without a write.
        Episode episode = (Episode) CollectionsKt.getOrNull(this.items, this.index);
        if (episode != null) {
            String str = episode.route;
            if (str != null) {
                // A route of only whitespace, such as "  ", counts as blank and is treated as
                // missing.
                if (StringsKt.isBlank(str)) {
                    str = null;
                }
                if (str != null) {
                    List list = PlayerSheetsKt.episodeMarkers;
                    MutableState mutableState = this.state;
                    // Comparing first avoids writing an equal value: route "a" over a state of "a"
                    // leaves the state untouched, and a null state value always counts as
                    // different.
                    if (!str.equals((String) mutableState.getValue())) {
                        mutableState.setValue(str);
                    }
                }
            }
        }
        return KotlinUnit.INSTANCE;
    }
}

/*
 * When invoked with an Offset, hands all nine captured values to GuessScreenKt.resolveCardAction.
 * The action depends only on those captured values, not on the Offset passed in. An argument that
 * is not an Offset fails the cast. The constructor takes its parameters in the same order as
 * resolveCardAction, which makes the two easy to keep in step.
 */
package unnamed;

import android.content.Context;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import androidx.compose.ui.geometry.Offset;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlinx.coroutines.CoroutineScope;

public final class ScreenOffsetHandler implements Function1 {
    public final GuessCard card;
    public final Function3 onCardAction;
    public final int index;
    public final CoroutineScope scope;
    public final MutableState firstState;
    public final MutableState secondState;
    public final Function2 callback;
    public final Context context;
    public final State observedState;

    public ScreenOffsetHandler(int i, CoroutineScope coroutineScope, GuessCard guessCardResolveCardAction, Context context, MutableState mutableState, MutableState mutableState2, State state, Function2 function2, Function3 function3) {
        this.card = guessCardResolveCardAction;
        this.onCardAction = function3;
        this.index = i;
        this.scope = coroutineScope;
        this.firstState = mutableState;
        this.secondState = mutableState2;
        this.callback = function2;
        this.context = context;
        this.observedState = state;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        Offset offset = (Offset) obj;
        // The result is always Unit, whatever resolveCardAction does; the call runs synchronously
        // on the invoking thread.
        GuessScreenKt.resolveCardAction(this.index, this.scope, this.card, this.context, this.firstState, this.secondState, this.observedState, this.callback, this.onCardAction);
        return KotlinUnit.INSTANCE;
    }
}

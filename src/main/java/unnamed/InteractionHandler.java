/*
 * Zero-argument function reference to onInteraction in PlayerScreenKt; when called, it sets the
 * shared flag state to true and bumps an interaction counter.
 */
package unnamed;

import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.MutableState;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.FunctionReferenceImpl;

public final class InteractionHandler extends FunctionReferenceImpl implements Function0 {
    public final MutableState state;
    public final MutableIntState counter;

    public InteractionHandler(MutableState state, MutableIntState counter) {
        super(0, PlayerScreenKt.class, "onInteraction", "PlayerScreenImpl$onInteraction(Landroidx/compose/runtime/MutableState;Landroidx/compose/runtime/MutableIntState;)V", 0);
        this.state = state;
        this.counter = counter;
    }

    @Override
    public final Object invoke() {
        PlayerScreenKt.setFlag(this.state, true);
        MutableIntState counter = this.counter;
        // The counter changes on every call, so its readers see each interaction even while the
        // flag is already true.
        counter.setIntValue(counter.getIntValue() + 1);
        return KotlinUnit.INSTANCE;
    }
}

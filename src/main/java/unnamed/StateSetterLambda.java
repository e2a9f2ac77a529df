/*
 * No-argument callback that writes its stored string into a Compose MutableState. Variant 0 sets
 * the value directly. Any other variant passes the state and the string to
 * Material3Lambdas.setAnchorType.
 */
package unnamed;

import androidx.compose.runtime.MutableState;

import kotlin.jvm.functions.Function0;

public final class StateSetterLambda implements Function0 {
    public final int variant;
    public final String value;
    public final MutableState state;

    /**
     * The variant is the last argument. Any value other than 0 selects the anchor-type branch.
     */
    public StateSetterLambda(String value, MutableState state, int variant) {
        this.variant = variant;
        this.value = value;
        this.state = state;
    }

    @Override
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                this.state.setValue(this.value);
                return KotlinUnit.INSTANCE;
            default:
                // What the dropdown box's menuAnchor lambda does: the state takes the anchor type.
                Material3Lambdas.setAnchorType(this.state, this.value);
                return KotlinUnit.INSTANCE;
        }
    }
}

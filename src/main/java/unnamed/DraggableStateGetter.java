/*
 * Reads an AnchoredDraggableState when invoked: id 0 gives its target value and any other id its
 * progress boxed as a Float, each read at call time rather than when built.
 */
package unnamed;

import androidx.compose.foundation.gestures.AnchoredDraggableState;

import kotlin.jvm.functions.Function0;

public final class DraggableStateGetter implements Function0 {
    public final int id;
    public final AnchoredDraggableState state;

    public DraggableStateGetter(AnchoredDraggableState anchoredDraggableState, int i) {
        this.id = i;
        this.state = anchoredDraggableState;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.id) {
            case 0:
                return this.state.getTargetValue();
            default:
                return Float.valueOf(this.state.getProgress());
        }
    }
}

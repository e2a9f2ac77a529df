package unnamed;

import androidx.compose.material3.ModalWideNavigationRailState;
import androidx.compose.material3.SwipeToDismissBoxKt;
import androidx.compose.material3.SwipeToDismissBoxState;
import androidx.compose.material3.WideNavigationRailKt;
import androidx.compose.ui.unit.Constraints;
import androidx.compose.ui.unit.IntSize;

import kotlin.jvm.functions.Function2;

/**
 * One Function2 serving two measure callbacks; variant picks which, set only by the constructor
 * that matches the state type.
 */
public final class LayoutMeasureLambda implements Function2 {
    public final int variant;
    public final Object state;
    public final boolean flag1;
    public final boolean flag2;

    public LayoutMeasureLambda(boolean flag1, boolean flag2, ModalWideNavigationRailState state) {
        this.variant = 1;
        this.flag1 = flag1;
        this.flag2 = flag2;
        this.state = state;
    }

    public LayoutMeasureLambda(SwipeToDismissBoxState state, boolean flag1, boolean flag2) {
        this.variant = 0;
        this.state = state;
        this.flag1 = flag1;
        this.flag2 = flag2;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        switch (this.variant) {
            case 0:
                // Variant 0 forwards the swipe box state and both flags with the measured size and
                // constraints.
                return SwipeToDismissBoxKt.c((SwipeToDismissBoxState) this.state, this.flag1, this.flag2, (IntSize) obj, (Constraints) obj2);
            default:
                // Any variant other than 0 goes to the navigation rail path, so the state must be
                // a ModalWideNavigationRailState.
                return WideNavigationRailKt.j(this.flag1, this.flag2, (ModalWideNavigationRailState) this.state, (IntSize) obj, (Constraints) obj2);
        }
    }
}

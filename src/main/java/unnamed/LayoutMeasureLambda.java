/*
 * Builds drag anchors from a measured size and pairs them with a state's current target value, for
 * either a swipe-to-dismiss box (variant 0) or a modal wide navigation rail (variant 1). The
 * constructor's parameter order picks the variant. The two booleans mean different things in each
 * case: for the box they decide which swipe directions get anchors, and for the rail they set the
 * presence and sign of the collapsed offset.
 */
package unnamed;

import androidx.compose.material3.ModalWideNavigationRailState;
import androidx.compose.material3.SwipeToDismissBoxKt;
import androidx.compose.material3.SwipeToDismissBoxState;
import androidx.compose.material3.WideNavigationRailKt;
import androidx.compose.ui.unit.Constraints;
import androidx.compose.ui.unit.IntSize;

import kotlin.jvm.functions.Function2;
import androidx.compose.foundation.gestures.AnchoredDraggableKt;
import androidx.compose.foundation.gestures.DraggableAnchors;
import androidx.compose.material3.SwipeToDismissBoxValue;
import androidx.compose.material3.WideNavigationRailValue;
import kotlin.TuplesKt;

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
                // The width is the high 32 bits of the packed IntSize. For a 1080-pixel-wide box,
                // Settled sits at 0, StartToEnd at 1080 and EndToStart at -1080, each of the last
                // two only when its flag is set.
                float width = (float) (int) (((IntSize) obj).getPackedValue() >> 32);
                boolean startToEnd = this.flag1;
                boolean endToStart = this.flag2;
                DraggableAnchors swipeAnchors = AnchoredDraggableKt.DraggableAnchors(config -> {
                    config.at(SwipeToDismissBoxValue.Settled, 0f);
                    if (startToEnd) {
                        config.at(SwipeToDismissBoxValue.StartToEnd, width);
                    }
                    if (endToStart) {
                        config.at(SwipeToDismissBoxValue.EndToStart, -width);
                    }
                    return kotlin.Unit.INSTANCE;
                });
                // The result is a Pair, with the anchors first and the state's target value
                // second.
                return TuplesKt.to(swipeAnchors, ((SwipeToDismissBoxState) this.state).getTargetValue());
            default:
                float railWidth = (float) (int) (((IntSize) obj).getPackedValue() >> 32);
                // With a width of 300, both flags true put Collapsed at 300, flag1 alone puts it
                // at -300, and flag1 false puts it at 0, the same offset as Expanded.
                float collapsed = this.flag1 ? (this.flag2 ? railWidth : -railWidth) : 0f;
                androidx.compose.material3.internal.DraggableAnchors railAnchors = androidx.compose.material3.internal.AnchoredDraggableKt.DraggableAnchors(config -> {
                    config.at(WideNavigationRailValue.Collapsed, collapsed);
                    config.at(WideNavigationRailValue.Expanded, 0f);
                    return kotlin.Unit.INSTANCE;
                });
                return TuplesKt.to(railAnchors, ((ModalWideNavigationRailState) this.state).getTargetValue());
        }
    }
}

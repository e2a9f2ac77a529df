/*
 * Layout-coordinates callback that records a node's horizontal position inside a stored parent and
 * the node's width as one pair in a state. Nothing is recorded until the parent coordinates have
 * been stored. The state is written only when the pair differs from the one it already holds.
 */
package unnamed;

import androidx.compose.runtime.MutableState;
import androidx.compose.ui.geometry.Offset;
import androidx.compose.ui.layout.LayoutCoordinates;

import java.util.List;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class PositionTracker implements Function1 {
    public final MutableState val$parentCoordinates$delegate;
    public final MutableState val$positionState;

    public PositionTracker(MutableState mutableState, MutableState mutableState2) {
        this.val$parentCoordinates$delegate = mutableState;
        this.val$positionState = mutableState2;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        LayoutCoordinates layoutCoordinates = (LayoutCoordinates) obj;
        // Throws if the callback is given null coordinates.
        Intrinsics.checkNotNullParameter(layoutCoordinates, "coords");
        List list = HomeScreenComponents.networkErrorKeywords;
        LayoutCoordinates layoutCoordinates2 = (LayoutCoordinates) this.val$parentCoordinates$delegate.getValue();
        // Before the parent has reported its coordinates, the callback returns without writing, so
        // the position state keeps its previous value.
        if (layoutCoordinates2 != null) {
            // x offset relative to the parent and width of the node
            Pair2 pair2 = new Pair2(Float.valueOf(ComposeInterop.localX(layoutCoordinates2, layoutCoordinates)), Float.valueOf((float) ComposeInterop.widthOf(layoutCoordinates)));
            MutableState mutableState = this.val$positionState;
            // Skipping an equal pair means repeated layout passes with the same x and width cause
            // no state write.
            if (!pair2.equals((Pair2) mutableState.getValue())) {
                mutableState.setValue(pair2);
            }
        }
        return KotlinUnit.INSTANCE;
    }
}

/*
 * Builds one of two lambdas from three floats. Kind 0 registers bottom-sheet anchor offsets on a
 * DraggableAnchorsConfig, using the SheetState's skip flags. Kind 1 places a Placeable at a
 * clamped, rounded x. The constructor that is used sets the kind, and target holds the SheetState
 * or Placeable that invoke casts back.
 */
package unnamed;

import androidx.compose.material3.BottomSheetScaffoldKt;
import androidx.compose.material3.HorizontalCenterOpticallyKt;
import androidx.compose.material3.SheetState;
import androidx.compose.material3.internal.DraggableAnchorsConfig;
import androidx.compose.ui.layout.Placeable;

import kotlin.jvm.functions.Function1;
import androidx.compose.material3.SheetValue;
import kotlin.math.MathKt;
import kotlin.ranges.RangesKt;

public final class AnchorsLambda implements Function1 {
    public final Object target;
    public final float minAnchor;
    public final float midAnchor;
    public final float maxAnchor;
    public final int kind;

    public AnchorsLambda(float f, float f2, float f3, Placeable placeable) {
        this.kind = 1;
        this.minAnchor = f;
        this.midAnchor = f2;
        this.maxAnchor = f3;
        this.target = placeable;
    }

    public AnchorsLambda(SheetState sheetState, float f, float f2, float f3) {
        this.kind = 0;
        this.target = sheetState;
        this.minAnchor = f;
        this.midAnchor = f2;
        this.maxAnchor = f3;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                SheetState sheetState = (SheetState) this.target;
                DraggableAnchorsConfig config = (DraggableAnchorsConfig) obj;
                if (!sheetState.getSkipPartiallyExpanded$material3()) {
                    // Example with minAnchor 1000, midAnchor 300 and maxAnchor 800:
                    // PartiallyExpanded sits at 700, Expanded at 200 and Hidden at 1000.
                    config.at(SheetValue.PartiallyExpanded, this.minAnchor - this.midAnchor);
                }
                // Expanded is left out when maxAnchor equals midAnchor. Otherwise its offset is
                // floored at 0, so a maxAnchor above minAnchor still yields 0.
                if (this.maxAnchor != this.midAnchor) {
                    config.at(SheetValue.Expanded, Math.max(this.minAnchor - this.maxAnchor, 0f));
                }
                if (!sheetState.getSkipHiddenState$material3()) {
                    config.at(SheetValue.Hidden, this.minAnchor);
                }
                return kotlin.Unit.INSTANCE;
            default:
                Placeable.PlacementScope placementScope = (Placeable.PlacementScope) obj;
                // minAnchor is clamped into [midAnchor, maxAnchor] and rounded, so 5.6 clamped to
                // [0, 3] places at x 3, y 0. coerceIn throws if midAnchor exceeds maxAnchor.
                placementScope.place((Placeable) this.target, MathKt.roundToInt(RangesKt.coerceIn(this.minAnchor, this.midAnchor, this.maxAnchor)), 0, 0f);
                return kotlin.Unit.INSTANCE;
        }
    }
}

/*
 * Placement block for an overflow measure policy. Invoked with a PlacementScope, it hands the
 * captured placeables and overflow placeables to one of two library lambdas named by class and
 * member.
 */
package unnamed;

import androidx.compose.material3.OverflowMeasurePolicy;
import androidx.compose.ui.layout.Placeable;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.functions.Function1;

public final class OverflowPlacementLambda implements Function1 {
    public final int variant;
    public final ArrayList placeables;
    public final List overflowPlaceables;

    public OverflowPlacementLambda(ArrayList list, ArrayList list2, int i) {
        this.variant = i;
        this.placeables = list;
        this.overflowPlaceables = list2;
    }

    @Override
    public final Object invoke(Object obj) {
        // Variant 0 selects lambda 11 and every other value lambda 14; the argument must be a
        // PlacementScope or the cast throws.
        switch (this.variant) {
            case 0:
                return LibraryLambdasKt.callLibraryLambda("androidx.compose.material3.OverflowMeasurePolicy", "measure_3p2s80s$lambda$11", this.placeables, this.overflowPlaceables, (Placeable.PlacementScope) obj);
            default:
                return LibraryLambdasKt.callLibraryLambda("androidx.compose.material3.OverflowMeasurePolicy", "measure_3p2s80s$lambda$14", this.placeables, this.overflowPlaceables, (Placeable.PlacementScope) obj);
        }
    }
}

/*
 * Placement step for two library layouts, run with a PlacementScope after measuring: kind 1 places
 * a segmented button's content, and kind 0 places a column's children. Each constructor fixes kind
 * and stores matching concrete types in the Object fields, so the casts in invoke line up with the
 * branch. invoke forwards everything to the named library lambda and returns its result.
 */
package unnamed;

import androidx.compose.foundation.layout.ColumnMeasurePolicy;
import androidx.compose.material3.SegmentedButtonContentMeasurePolicy;
import androidx.compose.ui.layout.MeasureScope;
import androidx.compose.ui.layout.Placeable;

import java.util.ArrayList;

import kotlin.jvm.functions.Function1;

public final class MeasureCallback implements Function1 {
    public final int kind;
    /**
     * Holds an ArrayList for kind 1 and a Placeable array for kind 0. offsets follows the same
     * split, with an ArrayList or an int array.
     */
    public final Object placeables;
    public final MeasureScope measureScope;
    public final Object policy;
    public final int width;
    public final Object offsets;
    public final int spacing;

    /**
     * Always sets kind 1. width and spacing are passed through unchanged.
     */
    public MeasureCallback(ArrayList placeables, MeasureScope measureScope, SegmentedButtonContentMeasurePolicy policy, int width, ArrayList offsets, int spacing) {
        this.kind = 1;
        this.placeables = placeables;
        this.measureScope = measureScope;
        this.policy = policy;
        this.width = width;
        this.offsets = offsets;
        this.spacing = spacing;
    }

    /**
     * Always sets kind 0, with Placeable and int arrays.
     */
    public MeasureCallback(Placeable[] placeables, ColumnMeasurePolicy policy, int width, int spacing, MeasureScope measureScope, int[] offsets) {
        this.kind = 0;
        this.placeables = placeables;
        this.policy = policy;
        this.width = width;
        this.spacing = spacing;
        this.measureScope = measureScope;
        this.offsets = offsets;
    }

    @Override
    public final Object invoke(Object object) {
        switch (this.kind) {
            default: {
                Placeable.PlacementScope placementScope = (Placeable.PlacementScope)object;
                ArrayList placeableList = (ArrayList)this.placeables;
                SegmentedButtonContentMeasurePolicy segmentedPolicy = (SegmentedButtonContentMeasurePolicy)this.policy;
                ArrayList offsetList = (ArrayList)this.offsets;
                int spacing = this.spacing;
                return LibraryLambdasKt.callLibraryLambda("androidx.compose.material3.SegmentedButtonContentMeasurePolicy", "measure_3p2s80s$lambda$8", placeableList, this.measureScope, segmentedPolicy, this.width, offsetList, spacing, placementScope);
            }
            case 0: 
        }
        Placeable.PlacementScope placementScope = (Placeable.PlacementScope)object;
        Placeable[] placeableArray = (Placeable[])this.placeables;
        ColumnMeasurePolicy columnPolicy = (ColumnMeasurePolicy)this.policy;
        int[] offsetArray = (int[])this.offsets;
        MeasureScope measureScope = this.measureScope;
        // Arguments follow the column lambda's own order, which differs from the segmented branch:
        // policy comes right after the placeables, and the measure scope comes after spacing.
        return LibraryLambdasKt.callLibraryLambda("androidx.compose.foundation.layout.ColumnMeasurePolicy", "placeHelper$lambda$0$0", placeableArray, columnPolicy, this.width, this.spacing, measureScope, offsetArray, placementScope);
    }
}

/*
 * Single-argument function with two unrelated bodies chosen by constructor: one forwards an
 * interval to a lazy-layout key index map lambda, the other places a Placeable within rulers. Each
 * constructor fixes the id and stores its values into the same generic fields, so the casts in
 * invoke rely on which constructor built the instance.
 */
package unnamed;

import androidx.collection.MutableObjectIntMap;
import androidx.compose.foundation.layout.RulerAlignmentKt;
import androidx.compose.foundation.lazy.layout.IntervalList;
import androidx.compose.foundation.lazy.layout.NearestRangeKeyIndexMap;
import androidx.compose.ui.layout.Placeable;
import androidx.compose.ui.layout.RectRulers;

import kotlin.jvm.functions.Function1;

public final class PlacementLambda5 implements Function1 {
    public final /* synthetic */ int $r8$classId;
    /**
     * Holds the MutableObjectIntMap for id 0 or the RectRulers for id 1.
     */
    public final /* synthetic */ Object this$0;
    public final int startIndex;
    public final int endIndex;
    /**
     * Holds the NearestRangeKeyIndexMap for id 0 or the Placeable for id 1.
     */
    public final Object indexRanges;

    public PlacementLambda5(int i, int i2, MutableObjectIntMap mutableObjectIntMap, NearestRangeKeyIndexMap nearestRangeKeyIndexMap) {
        this.$r8$classId = 0;
        this.startIndex = i;
        this.endIndex = i2;
        this.this$0 = mutableObjectIntMap;
        this.indexRanges = nearestRangeKeyIndexMap;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        switch (this.$r8$classId) {
            case 0:
                IntervalList.Interval interval = (IntervalList.Interval) obj;
                // Expects an IntervalList.Interval argument; any other type throws
                // ClassCastException.
                return LibraryLambdasKt.callLibraryLambda("androidx.compose.foundation.lazy.layout.NearestRangeKeyIndexMap", "lambda$1$0", this.startIndex, this.endIndex, (MutableObjectIntMap) this.this$0, (NearestRangeKeyIndexMap) this.indexRanges, interval);
            default:
                RectRulers rectRulers = (RectRulers) this.this$0;
                Placeable placeable = (Placeable) this.indexRanges;
                Placeable.PlacementScope placementScope = (Placeable.PlacementScope) obj;
                // Here the argument must be the placement scope the Placeable is placed in.
                return LibraryLambdasKt.callLibraryLambda("androidx.compose.foundation.layout.RulerAlignmentKt", "fitInside$lambda$0$1", rectRulers, this.startIndex, this.endIndex, placeable, placementScope);
        }
    }

    public /* synthetic */ PlacementLambda5(RectRulers rectRulers, int i, int i2, Placeable placeable) {
        this.$r8$classId = 1;
        this.this$0 = rectRulers;
        this.startIndex = i;
        this.endIndex = i2;
        this.indexRanges = placeable;
    }
}

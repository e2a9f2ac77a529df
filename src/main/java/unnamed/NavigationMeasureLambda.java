/*
 * A placement callback shared by the navigation bar and navigation rail layouts. It keeps the
 * placeables, offsets, indices, measured height and measure scope captured while measuring. When
 * run with a placement scope, it passes them all to the library's own label-and-icon placement
 * lambda through LibraryLambdasKt.callLibraryLambda. variant picks the target: 0 calls the bar's
 * lambda and any other value calls the rail's.
 */
package unnamed;

import androidx.compose.material3.NavigationBarKt;
import androidx.compose.material3.NavigationRailKt;
import androidx.compose.ui.layout.MeasureScope;
import androidx.compose.ui.layout.Placeable;

import kotlin.jvm.functions.Function1;

public final class NavigationMeasureLambda implements Function1 {
    public final Placeable placeable1;
    public final boolean flag;
    public final float startY;
    public final Placeable placeable2;
    public final int index1;
    public final float alignY;
    public final float bottomY;
    public final Placeable placeable3;
    public final int index2;
    public final float midY;
    public final Placeable placeable4;
    public final int index3;
    public final float bottomYOffset;
    public final int measuredHeight;
    public final MeasureScope measureScope;
    public final int variant;

    /**
     * Arguments are stored under the field of the same position, except the last one, which
     * becomes variant.
     */
    public NavigationMeasureLambda(Placeable placeable, boolean z, float f, Placeable placeable2, int i, float f2, float f3, Placeable placeable3, int i2, float f4, Placeable placeable4, int i3, float f5, int i4, MeasureScope measureScope, int i5) {
        this.variant = i5;
        this.placeable1 = placeable;
        this.flag = z;
        this.startY = f;
        this.placeable2 = placeable2;
        this.index1 = i;
        this.alignY = f2;
        this.bottomY = f3;
        this.placeable3 = placeable3;
        this.index2 = i2;
        this.midY = f4;
        this.placeable4 = placeable4;
        this.index3 = i3;
        this.bottomYOffset = f5;
        this.measuredHeight = i4;
        this.measureScope = measureScope;
    }

    @Override
    public final Object invoke(Object obj) {
        // Both branches pass the same captured fields in the same order, with the measure scope
        // and then the placement scope last. Only the target class and lambda name differ.
        switch (this.variant) {
            case 0:
                MeasureScope measureScope = this.measureScope;
                // The single argument is the placement scope the layout supplies when it places
                // this node's children.
                Placeable.PlacementScope placementScope = (Placeable.PlacementScope) obj;
                return LibraryLambdasKt.callLibraryLambda("androidx.compose.material3.NavigationBarKt", "placeLabelAndIcon_zUg2_y0$lambda$27", this.placeable1, this.flag, this.startY, this.placeable2, this.index1, this.alignY, this.bottomY, this.placeable3, this.index2, this.midY, this.placeable4, this.index3, this.bottomYOffset, this.measuredHeight, measureScope, placementScope);
            default:
                MeasureScope measureScope2 = this.measureScope;
                Placeable.PlacementScope placementScope2 = (Placeable.PlacementScope) obj;
                return LibraryLambdasKt.callLibraryLambda("androidx.compose.material3.NavigationRailKt", "placeLabelAndIcon_zUg2_y0$lambda$22", this.placeable1, this.flag, this.startY, this.placeable2, this.index1, this.alignY, this.bottomY, this.placeable3, this.index2, this.midY, this.placeable4, this.index3, this.bottomYOffset, this.measuredHeight, measureScope2, placementScope2);
        }
    }
}

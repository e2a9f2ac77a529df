/*
 * Placement block for a material3 navigation item. Invoked with a PlacementScope, it hands four
 * placeables and the x and y offsets of each to callLibraryLambda. It names the label-and-top-icon
 * placement for kind 0 and the label-and-start-icon placement for any other kind.
 */
package unnamed;

import androidx.compose.material3.NavigationItemKt;
import androidx.compose.ui.layout.Placeable;

import kotlin.jvm.functions.Function1;

public final class NavigationItemPlacer implements Function1 {
    /**
     * Each placeable travels with the X and Y fields that follow it, and the call passes them as
     * placeable, x, y groups from first to fourth.
     */
    public final Placeable first;
    public final int firstX;
    public final int firstY;
    public final int kind;
    public final Placeable second;
    public final int secondX;
    public final int secondY;
    public final Placeable third;
    public final int thirdX;
    public final int thirdY;
    public final Placeable fourth;
    public final int fourthX;
    public final int fourthY;

    /**
     * kind is the last constructor argument; the twelve before it arrive as four placeable, x, y
     * triples.
     */
    public NavigationItemPlacer(Placeable placeable, int i, int i2, Placeable placeable2, int i3, int i4, Placeable placeable3, int i5, int i6, Placeable placeable4, int i7, int i8, int i9) {
        this.kind = i9;
        this.first = placeable;
        this.firstX = i;
        this.firstY = i2;
        this.second = placeable2;
        this.secondX = i3;
        this.secondY = i4;
        this.third = placeable3;
        this.thirdX = i5;
        this.thirdY = i6;
        this.fourth = placeable4;
        this.fourthX = i7;
        this.fourthY = i8;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                // The argument is cast to Placeable.PlacementScope, so any other argument type
                // throws ClassCastException.
                return LibraryLambdasKt.callLibraryLambda("androidx.compose.material3.NavigationItemKt", "placeLabelAndTopIcon_qoqLrGI$lambda$37", this.first, this.firstX, this.firstY, this.second, this.secondX, this.secondY, this.third, this.thirdX, this.thirdY, this.fourth, this.fourthX, this.fourthY, (Placeable.PlacementScope) obj);
            default:
                return LibraryLambdasKt.callLibraryLambda("androidx.compose.material3.NavigationItemKt", "placeLabelAndStartIcon_nru01g4$lambda$38", this.first, this.firstX, this.firstY, this.second, this.secondX, this.secondY, this.third, this.thirdX, this.thirdY, this.fourth, this.fourthX, this.fourthY, (Placeable.PlacementScope) obj);
        }
    }
}

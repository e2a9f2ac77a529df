/*
 * Placement block that puts three measured placeables at precomputed offsets. Invoked with the
 * PlacementScope, it places each with placeRelative at zIndex 0, so x offsets are mirrored in
 * right-to-left layouts. Every kind places the same three placeables in the same order.
 */
package unnamed;

import androidx.compose.material3.NavigationBarKt;
import androidx.compose.material3.NavigationItemKt;
import androidx.compose.material3.NavigationRailKt;
import androidx.compose.ui.layout.Placeable;

import kotlin.jvm.functions.Function1;

public final class PlacementLambda3 implements Function1 {
    public final Placeable firstPlaceable;
    public final int firstX;
    public final int firstY;
    public final int kind;
    public final Placeable secondPlaceable;
    public final int secondX;
    public final int secondY;
    public final Placeable thirdPlaceable;
    public final int thirdX;
    public final int thirdY;

    @Override
    public final Object invoke(Object obj) {
        Placeable.PlacementScope placementScope = (Placeable.PlacementScope) obj;
        int i = this.thirdY;
        switch (this.kind) {
            case 0:
                // With equal zIndex a later-placed child draws on top, so where they overlap the
                // third placeable is drawn above the other two.
                placementScope.placeRelative(this.firstPlaceable, this.firstX, this.firstY, 0f);
                placementScope.placeRelative(this.secondPlaceable, this.secondX, this.secondY, 0f);
                placementScope.placeRelative(this.thirdPlaceable, this.thirdX, i, 0f);
                return kotlin.Unit.INSTANCE;
            case 1:
                placementScope.placeRelative(this.firstPlaceable, this.firstX, this.firstY, 0f);
                placementScope.placeRelative(this.secondPlaceable, this.secondX, this.secondY, 0f);
                placementScope.placeRelative(this.thirdPlaceable, this.thirdX, i, 0f);
                return kotlin.Unit.INSTANCE;
            default:
                placementScope.placeRelative(this.firstPlaceable, this.firstX, this.firstY, 0f);
                placementScope.placeRelative(this.secondPlaceable, this.secondX, this.secondY, 0f);
                placementScope.placeRelative(this.thirdPlaceable, this.thirdX, i, 0f);
                return kotlin.Unit.INSTANCE;
        }
    }

    /**
     * Takes kind explicitly, with arguments ordered first and second placeables, first x and y,
     * third placeable, second x and y, then third x and y. Because this differs from the other
     * constructor and the types match, swapped arguments compile and misplace a child silently.
     */
    public PlacementLambda3(Placeable firstPlaceable, Placeable secondPlaceable, int firstX, int firstY, Placeable thirdPlaceable, int secondX, int secondY, int thirdX, int thirdY, int kind) {
        this.kind = kind;
        this.firstPlaceable = firstPlaceable;
        this.secondPlaceable = secondPlaceable;
        this.firstX = firstX;
        this.firstY = firstY;
        this.thirdPlaceable = thirdPlaceable;
        this.secondX = secondX;
        this.secondY = secondY;
        this.thirdX = thirdX;
        this.thirdY = thirdY;
    }

    /**
     * Fixes kind at 1, and each placeable is followed by its own x and y.
     */
    public PlacementLambda3(Placeable firstPlaceable, int x1, int y1, Placeable secondPlaceable, int x2, int y2, Placeable thirdPlaceable, int x3, int y3) {
        this.kind = 1;
        this.firstPlaceable = firstPlaceable;
        this.firstX = x1;
        this.firstY = y1;
        this.secondPlaceable = secondPlaceable;
        this.secondX = x2;
        this.secondY = y2;
        this.thirdPlaceable = thirdPlaceable;
        this.thirdX = x3;
        this.thirdY = y3;
    }
}

/*
 * Placement callback for three layout nodes: given a PlacementScope, it places one Placeable, with
 * kind choosing the rule and x and y serving either as offset or as minimum size.
 */
package unnamed;

import androidx.compose.foundation.ScrollNode;
import androidx.compose.foundation.layout.InsetsPaddingModifierNode;
import androidx.compose.material3.MinimumInteractiveModifierNode;
import androidx.compose.ui.layout.Placeable;

import kotlin.jvm.functions.Function1;

public final class PlaceableOffsetLambda implements Function1 {
    // 0: insets padding, 1: minimum interactive size, otherwise: scroll
    public final int kind;
    public final int x;
    public final Placeable placeable;
    public final int y;

    /**
     * This three-argument form always sets kind 1, so x and y are the minimum width and height,
     * not an offset.
     */
    public PlaceableOffsetLambda(int x, int y, Placeable placeable) {
        this.kind = 1;
        this.x = x;
        this.placeable = placeable;
        this.y = y;
    }

    public PlaceableOffsetLambda(Placeable placeable, int x, int y, int kind) {
        this.kind = kind;
        this.placeable = placeable;
        this.x = x;
        this.y = y;
    }

    @Override
    public final Object invoke(Object p1) {
        Placeable.PlacementScope scope = (Placeable.PlacementScope) p1;
        switch (kind) {
            case 0:
                // Absolute placement: unlike placeRelative, the offset is not mirrored in
                // right-to-left layouts.
                scope.place(placeable, x, y, 0.0f);
                return kotlin.Unit.INSTANCE;
            case 1:
                // Centred in the x by y minimum touch area.
                scope.place(placeable, kotlin.math.MathKt.roundToInt((x - placeable.getWidth()) / 2f), kotlin.math.MathKt.roundToInt((y - placeable.getHeight()) / 2f), 0.0f);
                return kotlin.Unit.INSTANCE;
            default:
                // The scroll offset in its own layer (the library's default, empty layer block).
                scope.placeRelativeWithLayer(placeable, x, y, 0.0f, layer -> kotlin.Unit.INSTANCE);
                return kotlin.Unit.INSTANCE;
        }
    }
}

/*
 * Placement step for lazy layouts. Invoked with a placement scope, it places every measured
 * element of items, then every element of extraItems, and returns Unit. Kind 0 casts the elements
 * to grid items and any other kind to list items, so both lists must hold the type the kind
 * selects.
 */
package unnamed;

import androidx.compose.foundation.lazy.LazyListMeasureKt;
import androidx.compose.foundation.lazy.grid.LazyGridMeasureKt;
import androidx.compose.ui.layout.Placeable;

import java.util.List;

import kotlin.jvm.functions.Function1;
import androidx.compose.foundation.lazy.grid.LazyGridMeasuredItem;
import androidx.compose.foundation.lazy.LazyListMeasuredItem;

public final class PlacementLambda implements Function1 {
    public final int kind;
    public final List items;
    public final List extraItems;
    /**
     * Forwarded unchanged to every place call.
     */
    public final boolean isLookingAhead;

    public PlacementLambda(List items, List extraItems, boolean isLookingAhead, int kind) {
        this.kind = kind;
        this.items = items;
        this.extraItems = extraItems;
        this.isLookingAhead = isLookingAhead;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                // Elements of items are placed first, then those of extraItems, each in list
                // order.
                for (Object item : this.items) {
                    ((LazyGridMeasuredItem) item).place((Placeable.PlacementScope) obj, this.isLookingAhead);
                }
                for (Object item : this.extraItems) {
                    ((LazyGridMeasuredItem) item).place((Placeable.PlacementScope) obj, this.isLookingAhead);
                }
                return kotlin.Unit.INSTANCE;
            default:
                for (Object item : this.items) {
                    ((LazyListMeasuredItem) item).place((Placeable.PlacementScope) obj, this.isLookingAhead);
                }
                for (Object item : this.extraItems) {
                    ((LazyListMeasuredItem) item).place((Placeable.PlacementScope) obj, this.isLookingAhead);
                }
                return kotlin.Unit.INSTANCE;
        }
    }
}

/*
 * Placement block for a pull-to-refresh layout: when the layout places its children, it hands the
 * PlacementScope, together with the captured measured placeable, refresh state, enabled flag,
 * offsets and shape, to ComposeInterop.placePullToRefreshIndicator.
 */
package unnamed;

import androidx.compose.material3.pulltorefresh.PullToRefreshDefaults;
import androidx.compose.material3.pulltorefresh.PullToRefreshState;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.layout.Placeable;

import kotlin.jvm.functions.Function1;

public final class PullToRefreshIndicatorPlacer implements Function1 {

    public final Placeable placeable;
    public final PullToRefreshState state;
    public final boolean enabled;
    public final float offsetX;
    public final float offsetY;
    public final Shape shape;

    public PullToRefreshIndicatorPlacer(Placeable placeable, PullToRefreshState state, boolean enabled, float offsetX, float offsetY, Shape shape) {
        this.placeable = placeable;
        this.state = state;
        this.enabled = enabled;
        this.offsetX = offsetX;
        this.offsetY = offsetY;
        this.shape = shape;
    }

    @Override
    public Object invoke(Object value) {
        // Only valid inside a layout's placement phase, which is where a PlacementScope is
        // supplied; the placeable must already be measured.
        Placeable.PlacementScope scope = (Placeable.PlacementScope) value;
        ComposeInterop.placePullToRefreshIndicator(scope, this.placeable, this.state, this.enabled, this.offsetX, this.offsetY, this.shape);
        return kotlin.Unit.INSTANCE;
    }

}

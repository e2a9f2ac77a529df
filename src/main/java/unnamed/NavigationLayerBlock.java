package unnamed;

import androidx.compose.material3.NavigationBarKt;
import androidx.compose.material3.NavigationRailKt;
import androidx.compose.ui.graphics.GraphicsLayerScope;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * Graphics layer block shared by the navigation bar (kind 0) and the navigation rail (any other kind).
 */
public final class NavigationLayerBlock implements Function1 {
    public final int kind;
    public final boolean flag;
    public final Function0 action;


    /**
     * Kind picks the component; flag and action are forwarded to its layer block.
     */
    public NavigationLayerBlock(int kind, Function0 action, boolean flag) {
        this.kind = kind;
        this.flag = flag;
        this.action = action;
    }

    @Override
    public final Object invoke(Object layer) {
        // Kind 0 selects the navigation bar; every other value selects the rail.
        switch (kind) {
            case 0:
                return applyNavigationBar((GraphicsLayerScope) layer);
            default:
                return applyNavigationRail((GraphicsLayerScope) layer);
        }
    }

    private Object applyNavigationBar(GraphicsLayerScope graphicsLayerScope) {
        // The flag and action are passed unchanged into the layer block of each component.
        // NavigationBarItemLayout's indicator layer: fully shown when the flag is set, else the
        // action's animated alpha.
        graphicsLayerScope.setAlpha(flag ? 1f : ((Number) action.invoke()).floatValue());
        return kotlin.Unit.INSTANCE;
    }

    private Object applyNavigationRail(GraphicsLayerScope graphicsLayerScope) {
        // NavigationRailItemLayout's indicator layer, the same rule as the bar's.
        graphicsLayerScope.setAlpha(flag ? 1f : ((Number) action.invoke()).floatValue());
        return kotlin.Unit.INSTANCE;
    }
}

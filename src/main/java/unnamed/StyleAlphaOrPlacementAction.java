/*
 * Lambda with two uses, chosen by $kind. Kind 0 is a graphicsLayer block that sets alpha from a
 * State<Number>. Any other kind is a placement block that places a Placeable at rounded integer
 * offsets. $source, $maxAlpha and $minAlpha change meaning with the kind.
 */
package unnamed;

import androidx.compose.foundation.style.StyleInnerNode;
import androidx.compose.runtime.State;
import androidx.compose.ui.graphics.GraphicsLayerScope;
import androidx.compose.ui.layout.Placeable;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;

public final class StyleAlphaOrPlacementAction implements Function1 {
    public final int $kind;
    public final float $maxAlpha;
    public final float $minAlpha;
    public final Object $source;

    /**
     * The arguments come in the order maxAlpha, minAlpha, kind, source. For placement kinds the
     * two floats are the x and y offsets, not alpha bounds.
     */
    public StyleAlphaOrPlacementAction(float maxAlpha, float minAlpha, int kind, Object source) {
        this.$kind = kind;
        this.$source = source;
        this.$maxAlpha = maxAlpha;
        this.$minAlpha = minAlpha;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        switch (this.$kind) {
            case 0:
                GraphicsLayerScope graphicsLayerScope = (GraphicsLayerScope) obj;
                Intrinsics.checkNotNullParameter(graphicsLayerScope, "$this$graphicsLayer");
                // The alpha is max(state, $maxAlpha) + $minAlpha, with 0 and 1 given to
                // MathUtils2.coerceIn as the bounds. For example, state 0.3, $maxAlpha 0.5 and
                // $minAlpha 0.2 give max 0.5 + 0.2 = 0.7, while state 0.9 gives a sum of 1.1
                // before coerceIn.
                graphicsLayerScope.setAlpha(MathUtils2.coerceIn(Math.max(((Number) ((State) this.$source).getValue()).floatValue(), this.$maxAlpha) + this.$minAlpha, 0.0f, 1.0f));
                return Unit.INSTANCE;
            default:
                Placeable.PlacementScope layout = (Placeable.PlacementScope) obj;
                // Math.round rounds halves toward positive infinity, so offsets 12.6 and -3.5
                // place the Placeable at (13, -3) with zIndex 0.
                layout.place((Placeable) this.$source, Math.round(this.$maxAlpha), Math.round(this.$minAlpha), 0.0f); return kotlin.Unit.INSTANCE;
        }
    }
}

/*
 * Function that, given a measure scope, asks the captured tooltip scope for its anchor's bounds.
 * Both variants make the same call, so the variant does not change the result.
 */
package unnamed;

import androidx.compose.material3.TooltipKt;
import androidx.compose.material3.TooltipScope;
import androidx.compose.ui.layout.MeasureScope;

import kotlin.jvm.functions.Function1;

public final class TooltipMeasurePolicy implements Function1 {
    public final int variant;
    public final TooltipScope scope;

    public TooltipMeasurePolicy(TooltipScope scope, int variant) {
        this.variant = variant;
        this.scope = scope;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.variant) {
            case 0:
                // The argument must be a MeasureScope, or the cast throws.
                return this.scope.obtainAnchorBounds((MeasureScope) obj);
            default:
                return this.scope.obtainAnchorBounds((MeasureScope) obj);
        }
    }
}

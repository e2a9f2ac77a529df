/*
 * Marquee spacing chosen by variant. With 0, $spacing is a size converted to whole pixels with the
 * density. With any other value, it is a fraction of the container width.
 */
package unnamed;

import androidx.compose.foundation.BasicMarqueeKt;
import androidx.compose.foundation.MarqueeSpacing;
import androidx.compose.ui.unit.Density;
import kotlin.math.MathKt;

public final class MarqueeSpacingImpl implements MarqueeSpacing {
    public final int variant;
    public final float $spacing;

    public MarqueeSpacingImpl(float spacing, int variant) {
        this.variant = variant;
        this.$spacing = spacing;
    }

    @Override // androidx.compose.foundation.MarqueeSpacing
    public final int calculateSpacing(Density density, int contentWidth, int containerWidth) {
        switch (this.variant) {
            case 0:
                return ComposeInterop.roundToPx(density, this.$spacing);
            default:
                // For example, spacing 0.25 with a 400 px container gives 100 px, with the product
                // rounded to the nearest int.
                return MathKt.roundToInt(this.$spacing * containerWidth);
        }
    }
}

/*
 * Adapts an Rgb color space's transfer functions to DoubleFunction. Kind 0 applies the OETF, which
 * encodes linear light. Any other kind applies the EOTF, which decodes back to linear.
 */
package unnamed;

import androidx.compose.ui.graphics.colorspace.DoubleFunction;
import androidx.compose.ui.graphics.colorspace.Rgb;

public final class RgbTransferFunction2 implements DoubleFunction {
    public final int $kind;
    public final Rgb $colorSpace;

    public RgbTransferFunction2(Rgb rgb, int kind) {
        this.$kind = kind;
        this.$colorSpace = rgb;
    }

    @Override // androidx.compose.ui.graphics.colorspace.DoubleFunction
    public final double invoke(double d) {
        switch (this.$kind) {
            case 0:
                // The function is fetched from the color space on each call rather than cached in
                // this object.
                return this.$colorSpace.getOetfFunc$ui_graphics().invoke(d);
            default:
                return this.$colorSpace.getEotfFunc$ui_graphics().invoke(d);
        }
    }
}

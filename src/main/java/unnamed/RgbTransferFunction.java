/*
 * Gamma transfer function for a color space: mode 0 encodes with x^(1/gamma) and any other mode
 * decodes with x^gamma; negative inputs clamp to 0.
 */
package unnamed;

import androidx.compose.ui.graphics.colorspace.DoubleFunction;
import androidx.compose.ui.graphics.colorspace.Rgb;

public final class RgbTransferFunction implements DoubleFunction {
    public final int mode;
    public final double gamma;

    public RgbTransferFunction(double d2, int i2) {
        this.mode = i2;
        this.gamma = d2;
    }

    @Override
    public final double invoke(double d2) {
        switch (this.mode) {
            case 0:
                // With gamma 2.2, 0.5 maps to about 0.730 here and to about 0.218 in the other
                // branch.
                return d2 < 0.0 ? 0.0 : Math.pow(d2, 1.0 / this.gamma);
            default:
                return d2 < 0.0 ? 0.0 : Math.pow(d2, this.gamma);
        }
    }
}

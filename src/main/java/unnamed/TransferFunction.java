package unnamed;

import androidx.compose.ui.graphics.colorspace.DoubleFunction;
import androidx.compose.ui.graphics.colorspace.Rgb;
import androidx.compose.ui.graphics.colorspace.TransferParameters;

/**
 * Adapts one of eight Rgb transfer-curve helpers to DoubleFunction, using the given parameters;
 * kind selects the helper and any kind from 7 up uses the default branch.
 */
public final class TransferFunction implements DoubleFunction {
    public final int kind;
    public final TransferParameters parameters;

    public TransferFunction(TransferParameters transferParameters, int kind) {
        this.kind = kind;
        this.parameters = transferParameters;
    }

    @Override // androidx.compose.ui.graphics.colorspace.DoubleFunction
    public final double invoke(double x) {
        // The kind numbering must match the order the values are assigned by whoever creates
        // these; changing it swaps curves.
        switch (this.kind) {
            case 0:
                return Rgb.Companion.a(this.parameters, x);
            case 1:
                return Rgb.Companion.d(this.parameters, x);
            case 2:
                return Rgb.Companion.b(this.parameters, x);
            case 3:
                return Rgb.Companion.g(this.parameters, x);
            case 4:
                return Rgb.Companion.f(this.parameters, x);
            case 5:
                return Rgb.Companion.e(this.parameters, x);
            case 6:
                return Rgb.Companion.h(this.parameters, x);
            default:
                return Rgb.Companion.c(this.parameters, x);
        }
    }
}

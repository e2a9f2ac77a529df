/*
 * Applies one of eight transfer curves to a value, using the TransferParameters stored with it.
 * Kinds 0 to 3 call the HLG and ST 2048 encode and decode curves. Kinds 4 and 5 use the curve
 * built from a, b, c, d and gamma. Kind 6 and the default branch use the form that also takes the
 * e and f offsets. Any kind above 6, and any negative kind, uses the default branch.
 */
package unnamed;

import androidx.compose.ui.graphics.colorspace.DoubleFunction;
import androidx.compose.ui.graphics.colorspace.Rgb;
import androidx.compose.ui.graphics.colorspace.TransferParameters;
import androidx.compose.ui.graphics.colorspace.ColorSpaces;
import androidx.compose.ui.graphics.colorspace.ColorSpaceKt;

public final class TransferFunction implements DoubleFunction {
    public final int kind;
    public final TransferParameters parameters;

    public TransferFunction(TransferParameters transferParameters, int kind) {
        this.kind = kind;
        this.parameters = transferParameters;
    }

    @Override // androidx.compose.ui.graphics.colorspace.DoubleFunction
    public final double invoke(double x) {
        switch (this.kind) {
            case 0:
                // Kinds 0 and 1 pair the HLG OETF with its EOTF, and kinds 2 and 3 pair the ST
                // 2048 OETF with its EOTF, all using the same stored parameters.
                return ColorSpaces.INSTANCE.transferHlgOetf$ui_graphics(this.parameters, x);
            case 1:
                return ColorSpaces.INSTANCE.transferHlgEotf$ui_graphics(this.parameters, x);
            case 2:
                return ColorSpaces.INSTANCE.transferSt2048Oetf$ui_graphics(this.parameters, x);
            case 3:
                return ColorSpaces.INSTANCE.transferSt2048Eotf$ui_graphics(this.parameters, x);
            case 4:
                // rcpResponse inverts the curve that response applies in kind 5, so kinds 4 and 5
                // form an encode and decode pair over the same parameters.
                return ColorSpaceKt.rcpResponse(x, this.parameters.getA(), this.parameters.getB(), this.parameters.getC(), this.parameters.getD(), this.parameters.getGamma());
            case 5:
                return ColorSpaceKt.response(x, this.parameters.getA(), this.parameters.getB(), this.parameters.getC(), this.parameters.getD(), this.parameters.getGamma());
            case 6:
                // This seven-parameter form adds the e and f offsets; kind 6 is its inverse, and
                // the default branch applies the forward curve.
                return ColorSpaceKt.rcpResponse(x, this.parameters.getA(), this.parameters.getB(), this.parameters.getC(), this.parameters.getD(), this.parameters.getE(), this.parameters.getF(), this.parameters.getGamma());
            default:
                return ColorSpaceKt.response(x, this.parameters.getA(), this.parameters.getB(), this.parameters.getC(), this.parameters.getD(), this.parameters.getE(), this.parameters.getF(), this.parameters.getGamma());
        }
    }
}

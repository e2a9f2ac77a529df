/*
 * Supplies a sheet height in pixels on demand, from a dp value and the screen density. Both kinds
 * compute the same product, boxed as a Float.
 */
package unnamed;

import androidx.compose.material3.SheetDefaultsKt;
import androidx.compose.ui.unit.Density;

import kotlin.jvm.functions.Function0;

public final class SheetDefaultsFloatSupplier implements Function0 {
    public final int kind;
    public final Density density;
    public final float maxSheetHeight;

    public SheetDefaultsFloatSupplier(Density density, float maxSheetHeight, int i) {
        this.kind = i;
        this.density = density;
        this.maxSheetHeight = maxSheetHeight;
    }

    @Override
    public final Object invoke() {
        float value;
        switch (this.kind) {
            case 0:
                // rememberSheetState's threshold in px: the dp value times the density.
                value = this.density.getDensity() * this.maxSheetHeight;
                break;
            default:
                // For example, a density of 2.5 and a height of 100 give 250. The density is read
                // at each call, not at construction.
                value = this.density.getDensity() * this.maxSheetHeight;
                break;
        }
        return value;
    }
}

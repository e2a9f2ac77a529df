/*
 * Supplies the bottom window inset, converted to pixels with the held density, as a boxed Integer
 * on each invocation.
 */
package unnamed;

import androidx.compose.foundation.layout.WindowInsets;
import androidx.compose.ui.unit.Density;

import kotlin.jvm.functions.Function0;

public final class InsetsFlow implements Function0 {
    public final int kind;
    public final WindowInsets insets;
    public final Density density;

    public InsetsFlow(WindowInsets windowInsets, Density density, int i) {
        this.kind = i;
        this.insets = windowInsets;
        this.density = density;
    }

    @Override
    public final Object invoke() {
        int i;
        // Every kind value, including unknown ones, reads the same bottom inset, so kind does not
        // change the result.
        switch (this.kind) {
            case 0:
                return Integer.valueOf(this.insets.getBottom(this.density));
            case 1:
                i = this.insets.getBottom(this.density);
                return Integer.valueOf(i);
            default:
                i = this.insets.getBottom(this.density);
                return Integer.valueOf(i);
        }
    }
}

/*
 * Gives an Arrangement the offset for zero-size content within n pixels, taken from the captured
 * vertical alignment; every kind does the same, and the layout direction is ignored. With a
 * centered alignment and n = 100, align returns 50.
 */
package unnamed;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.unit.LayoutDirection;

public final class SpacingAligner implements Arrangement.SpacingAlignmentCalculator {
    public final int kind;
    public final Alignment.Vertical vertical;

    public SpacingAligner(final Alignment.Vertical vertical, final int kind) {
        this.kind = kind;
        this.vertical = vertical;
    }

    @Override
    public final int align(final int n, final LayoutDirection layoutDirection) {
        switch (this.kind) {
            default: {
                return this.vertical.align(0, n);
            }
            case 1: {
                return this.vertical.align(0, n);
            }
            case 0: {
                return this.vertical.align(0, n);
            }
        }
    }
}

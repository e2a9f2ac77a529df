package unnamed;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.unit.LayoutDirection;

/**
 * Applies vertical alignment to spacing; kind 0 and kind 1 each pick a function, and every other
 * kind uses the Absolute variant.
 */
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
                return Arrangement.Absolute.b(this.vertical, n, layoutDirection);
            }
            case 1: {
                return Arrangement.d(this.vertical, n, layoutDirection);
            }
            case 0: {
                return Arrangement.a(this.vertical, n, layoutDirection);
            }
        }
    }
}

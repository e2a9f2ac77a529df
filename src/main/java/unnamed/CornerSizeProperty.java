package unnamed;

import androidx.dynamicanimation.animation.FloatPropertyCompat;

import com.google.android.material.button.MaterialButton;

/**
 * Animatable float property for one corner size of a kJ drawable, addressed by index into its size
 * array.
 */
public final class CornerSizeProperty extends FloatPropertyCompat {
    public final int index;

    public CornerSizeProperty(final int index) {
        super(StringFormatter.intWithSuffix(index, "cornerSizeAtIndex"));
        this.index = index;
    }

    @Override
    public final float getValue(final Object o) {
        final kJ drawable = (kJ) o;
        final float[] sizes = drawable.B;
        // A drawable without a size array reads as 0.
        return (sizes != null) ? sizes[this.index] : 0.0f;
    }

    @Override
    public final void setValue(final Object o, final float n) {
        final kJ drawable = (kJ) o;
        final float[] sizes = drawable.B;
        // Equal values are skipped so listeners and invalidation run only on real change.
        if (sizes != null && sizes[this.index] != n) {
            sizes[this.index] = n;
            final ItemSelectionListener listener = drawable.D;
            if (listener != null) {
                final float h = drawable.h();
                final MaterialButton materialButton = (MaterialButton) ((CallbackAdapter) listener).target;
                // The button radius is 11 percent of h(), truncated; for example h of 100 gives
                // 11.
                final int squircleCornerRadius = (int) (h * 0.11f);
                if (materialButton.B != squircleCornerRadius) {
                    materialButton.B = squircleCornerRadius;
                    materialButton.w();
                    materialButton.invalidate();
                }
            }
            drawable.invalidateSelf();
        }
    }
}

/*
 * Spring-animation property over one slot of a MaterialShapeDrawable's per-corner size array,
 * which is reached by field name through LibraryFieldsKt.libraryField. Reading gives 0 when the
 * array is absent. Writing does nothing when the array is absent or the value is unchanged.
 * Otherwise it stores the value, passes the drawable's corner size difference to its corner-size
 * listener when one is set, and then invalidates the drawable.
 */
package unnamed;

import androidx.dynamicanimation.animation.FloatPropertyCompat;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.shape.MaterialShapeDrawable;

public final class CornerSizeProperty extends FloatPropertyCompat {
    public final int index;

    public CornerSizeProperty(final int index) {
        // The property name combines the index with a fixed suffix, so each corner slot gets its
        // own name.
        super(StringFormatter.intWithSuffix(index, "cornerSizeAtIndex"));
        this.index = index;
    }

    @Override
    public final float getValue(final Object o) {
        final MaterialShapeDrawable drawable = (MaterialShapeDrawable) o;
        final float[] sizes = (float[]) LibraryFieldsKt.libraryField(drawable, "springAnimatedCornerSizes");
        // The index must lie within the array, or an ArrayIndexOutOfBoundsException is thrown.
        return (sizes != null) ? sizes[this.index] : 0.0f;
    }

    @Override
    public final void setValue(final Object o, final float n) {
        final MaterialShapeDrawable drawable = (MaterialShapeDrawable) o;
        final float[] sizes = (float[]) LibraryFieldsKt.libraryField(drawable, "springAnimatedCornerSizes");
        // Skipping equal values stops repeated spring frames from notifying the listener and
        // redrawing for no change.
        if (sizes != null && sizes[this.index] != n) {
            sizes[this.index] = n;
            final MaterialShapeDrawable.OnCornerSizeChangeListener listener = (MaterialShapeDrawable.OnCornerSizeChangeListener) LibraryFieldsKt.libraryField(drawable, "onCornerSizeChangeListener");
            if (listener != null) {
                final float h = drawable.getCornerSizeDiffX();
                // The listener is the owning MaterialButton's: its radius becomes 11 percent of h,
                // truncated (h of 100 gives 11), and the button re-lays out and redraws on a change.
                listener.onCornerSizeChange(h);
            }
            // Invalidation runs whether or not a listener exists, so the drawable redraws after
            // any stored change.
            drawable.invalidateSelf();
        }
    }
}

/*
 * Drives two Material component animations from a ValueAnimator's float value, and mode picks the
 * target. Mode 0 treats the target as a BottomSheetBehavior and feeds the fraction into its shape
 * drawable's interpolation. Any other mode treats it as a TextInputLayout and sets the expansion
 * fraction of its collapsing text helper. Both paths read library-private fields by name through
 * LibraryFieldsKt.
 */
package unnamed;

import android.animation.ValueAnimator;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.internal.CollapsingTextHelper;
import com.google.android.material.shape.MaterialShapeDrawable;
import com.google.android.material.textfield.TextInputLayout;

public final class AnimationUpdateListener implements ValueAnimator.AnimatorUpdateListener {
    public final int mode;
    public final Object target;

    /**
     * The target must match mode: with mode 0, anything but a BottomSheetBehavior fails with
     * ClassCastException on the first frame.
     */
    public AnimationUpdateListener(Object target, int mode) {
        this.mode = mode;
        this.target = target;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator animator) {
        switch (mode) {
            case 0: {
                // The animator must produce Float values; an Integer or null animated value fails
                // this unboxing cast.
                float fraction = (Float)animator.getAnimatedValue();
                BottomSheetBehavior sheet = (BottomSheetBehavior)target;
                MaterialShapeDrawable shape = (MaterialShapeDrawable) LibraryFieldsKt.libraryField(sheet, "materialShapeDrawable");
                // A sheet without a shape drawable has nothing to interpolate, so the frame is
                // skipped.
                if (shape == null) {
                    return;
                }
                Object state;
                state = LibraryFieldsKt.libraryField(shape, "drawableState");
                // Comparing first skips invalidation on frames whose fraction already equals the
                // stored interpolation, such as repeated end values.
                if ((Float) LibraryFieldsKt.libraryField(state, "interpolation") != fraction) {
                    LibraryFieldsKt.setLibraryField(state, "interpolation", fraction);
                    // Both cached paths are flagged so the next draw rebuilds the fill and stroke
                    // outlines for the new interpolation, and invalidateSelf then requests that
                    // draw.
                    LibraryFieldsKt.setLibraryField(shape, "pathDirty", true);
                    LibraryFieldsKt.setLibraryField(shape, "strokePathDirty", true);
                    shape.invalidateSelf();
                }
                break;
            }
            default: {
                float fraction = (Float)animator.getAnimatedValue();
                TextInputLayout layout = (TextInputLayout)target;
                ((CollapsingTextHelper) LibraryFieldsKt.libraryField(layout, "collapsingTextHelper")).setExpansionFraction(fraction);
                break;
            }
        }
    }
}

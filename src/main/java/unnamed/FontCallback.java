/*
 * Handles font-load results for Material chip text. Variant 0 treats the target as a Chip and, on
 * success, re-sets its text, then requests layout and a redraw. Any other variant treats the
 * target as a TextWidthMeasurer: it marks the measurer dirty and, if its owner is still present,
 * triggers the owning ChipDrawable's onSizeChange and invalidateSelf. Variant 0 ignores failures,
 * and the measurer path skips successes that resolved synchronously.
 */
package unnamed;

import android.graphics.Typeface;

import com.google.android.material.chip.Chip;
import com.google.android.material.chip.ChipDrawable;

public final class FontCallback extends TypefaceCallback2 {
    public final int variant;
    public final Object target;

    /**
     * target must match variant, or the casts in the callbacks throw ClassCastException.
     */
    public FontCallback(Object target, int variant) {
        this.variant = variant;
        this.target = target;
    }

    private final void ignoreReason(int reason) {}

    @Override
    public final void onFontRetrievalFailed(int reason) {
        switch (this.variant) {
            case 0:
                break;
            default:
                TextWidthMeasurer textWidthMeasurer = (TextWidthMeasurer) this.target;
                textWidthMeasurer.isDirty = true;
                // When owner.get() returns null, only the dirty flag changes.
                StateProvider stateProvider = (StateProvider) textWidthMeasurer.owner.get();
                if (stateProvider != null) {
                    ChipDrawable chipDrawable = (ChipDrawable) stateProvider;
                    // onSizeChange is invoked by class name and member name through
                    // callLibraryMemberOf.
                    LibraryFieldsKt.callLibraryMemberOf("com.google.android.material.chip.ChipDrawable", chipDrawable, "onSizeChange");
                    chipDrawable.invalidateSelf();
                    break;
                }
                break;
        }
    }

    @Override
    public final void onFontRetrieved(Typeface typeface, boolean resolvedSynchronously) {
        switch (this.variant) {
            case 0:
                Chip chip = (Chip) this.target;
                ChipDrawable chipDrawable = (ChipDrawable) chip.getChipDrawable();
                // Uses the drawable's text when its shouldDrawText member returns true; otherwise
                // it re-sets the chip's own text.
                chip.setText((Boolean) LibraryFieldsKt.callLibraryMemberOf("com.google.android.material.chip.ChipDrawable", chipDrawable, "shouldDrawText") ? chipDrawable.getText() : chip.getText());
                chip.requestLayout();
                chip.invalidate();
                return;
            default:
                // Synchronous results return without touching the measurer.
                if (!resolvedSynchronously) {
                    TextWidthMeasurer textWidthMeasurer = (TextWidthMeasurer) this.target;
                    textWidthMeasurer.isDirty = true;
                    StateProvider stateProvider = (StateProvider) textWidthMeasurer.owner.get();
                    if (stateProvider != null) {
                        ChipDrawable chipDrawable2 = (ChipDrawable) stateProvider;
                        LibraryFieldsKt.callLibraryMemberOf("com.google.android.material.chip.ChipDrawable", chipDrawable2, "onSizeChange");
                        chipDrawable2.invalidateSelf();
                        return;
                    }
                    return;
                }
                return;
        }
    }
}

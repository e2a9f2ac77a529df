/*
 * Font retrieval callback that applies its result to a FloatingLabelTextHelper held as the
 * MultiAdapter's delegate. It applies the retrieved typeface on success and the typeface given at
 * construction on failure.
 */
package unnamed;

import android.graphics.Typeface;

public final class TypefaceCallback extends TypefaceCallback2 {
    /**
     * Once true, both callbacks ignore any result.
     */
    public boolean released;
    public final Typeface typeface;
    public final MultiAdapter holder;

    public TypefaceCallback(MultiAdapter holder, Typeface typeface) {
        this.typeface = typeface;
        this.holder = holder;
    }

    @Override
    public final void onFontRetrievalFailed(int i) {
        if (!this.released) {
            FloatingLabelTextHelper fontState = (FloatingLabelTextHelper) this.holder.delegate;
            // Offsets are recomputed only when setExpandedTypeface reports a change, here and in
            // onFontRetrieved.
            if (fontState.setExpandedTypeface(this.typeface)) {
                fontState.calculateBaseOffsets(false);
            }
        }
    }

    @Override
    public final void onFontRetrieved(Typeface typeface2, boolean z) {
        if (!this.released) {
            FloatingLabelTextHelper fontState = (FloatingLabelTextHelper) this.holder.delegate;
            if (fontState.setExpandedTypeface(typeface2)) {
                fontState.calculateBaseOffsets(false);
            }
        }
    }
}

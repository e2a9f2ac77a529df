/*
 * Receives the result of an asynchronous font request for a TextAppearance, records it in the
 * appearance's font and fontResolved fields, and forwards the outcome to the listener.
 */
package unnamed;

import android.graphics.Typeface;

import androidx.core.content.res.ResourcesCompat;

import com.google.android.material.resources.TextAppearance;

public final class FontRequestCallback extends ResourcesCompat.FontCallback {
    public final TextAppearance fontRequest;
    public final TypefaceCallback2 listener;

    public FontRequestCallback(TextAppearance fontRequest, TypefaceCallback2 fontResultListener) {
        this.fontRequest = fontRequest;
        this.listener = fontResultListener;
    }

    @Override
    public final void onFontRetrievalFailed(int i) {
        TextAppearance fontRequest = this.fontRequest;
        // fontResolved is set even on failure, so the appearance counts the request as finished
        // either way.
        LibraryFieldsKt.setLibraryField(fontRequest, "fontResolved", true);
        TypefaceCallback2 fontResultListener = this.listener;
        fontResultListener.onFontRetrievalFailed(i);
    }

    @Override
    public final void onFontRetrieved(Typeface typeface) {
        TextAppearance fontRequest = this.fontRequest;
        // Typeface.create applies the appearance's textStyle, for example bold, to the fetched
        // typeface before storing it.
        LibraryFieldsKt.setLibraryField(fontRequest, "font", Typeface.create(typeface, fontRequest.textStyle));
        LibraryFieldsKt.setLibraryField(fontRequest, "fontResolved", true);
        TypefaceCallback2 fontResultListener = this.listener;
        // Reading the field back hands the listener the styled typeface, not the raw one received.
        Typeface strategy = (Typeface) LibraryFieldsKt.libraryField(fontRequest, "font");
        fontResultListener.onFontRetrieved(strategy, false);
    }
}

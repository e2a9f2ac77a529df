package unnamed;

import android.graphics.Typeface;

import androidx.core.content.res.ResourcesCompat;

/**
 * Bridges a font load to the listener, marking the request resolved on success and on failure.
 */
public final class FontRequestCallback extends ResourcesCompat.FontCallback {
    public final FontRequest fontRequest;
    public final FontResultListener listener;

    public FontRequestCallback(FontRequest fontRequest, FontResultListener fontResultListener) {
        this.fontRequest = fontRequest;
        this.listener = fontResultListener;
    }

    @Override
    public final void onFontRetrievalFailed(int i) {
        FontRequest fontRequest = this.fontRequest;
        // Marked resolved even on failure, so the request is not treated as pending afterwards.
        fontRequest.fontResolved = true;
        FontResultListener fontResultListener = this.listener;
        fontResultListener.onFontRetrievalFailed(i);
    }

    @Override
    public final void onFontRetrieved(Typeface typeface) {
        FontRequest fontRequest = this.fontRequest;
        // The retrieved face is re-derived with the requested text style before it is stored and
        // handed on.
        fontRequest.font = Typeface.create(typeface, fontRequest.textStyle);
        fontRequest.fontResolved = true;
        FontResultListener fontResultListener = this.listener;
        Typeface strategy = fontRequest.font;
        fontResultListener.onFontRetrieved(strategy, false);
    }
}

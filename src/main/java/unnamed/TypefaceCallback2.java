/*
 * Callback contract for font loading, reporting either a failure reason or a retrieved typeface.
 */
package unnamed;

import android.graphics.Typeface;

public abstract class TypefaceCallback2 {

    public abstract void onFontRetrievalFailed(int reason);

    public abstract void onFontRetrieved(Typeface typeface, boolean fromCache);

}

/*
 * A DrawableProvider whose getDrawable returns null on every call.
 */
package unnamed;

import android.graphics.drawable.Drawable;

public final class NullDrawableProvider implements DrawableProvider {

    @Override
    public Drawable getDrawable() {
        return null;
    }
}

/*
 * Abstract icon source that offers either a ready Drawable or a Coil ImageRequest.
 */
package unnamed;

import android.graphics.drawable.Drawable;

public abstract class IconSource {

    public abstract Drawable getDrawable();

    public abstract coil.request.ImageRequest getSpec();
}

/*
 * Exposes a single getter that returns a Drawable, on top of DrawableCallback.
 */
package unnamed;

import android.graphics.drawable.Drawable;

/**
 * Supplies a Drawable.
 */
public interface DrawableProvider extends DrawableCallback {

  public abstract Drawable getDrawable();
}

/*
 * Listener for a drawable's start, end and change; each method does nothing by default, so
 * implementers override only what they need.
 */
package unnamed;

import android.graphics.drawable.Drawable;

public interface DrawableCallback {
    default void onDrawableStart(Drawable drawable) {
    }

    default void onDrawableEnd(Drawable drawable) {
    }

    default void onDrawableChanged(Drawable drawable) {
    }
}

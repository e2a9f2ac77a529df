/*
 * One-shot: on first attach it unregisters itself and requests an insets pass for the now-attached
 * view; detach is ignored.
 */
package unnamed;

import android.view.View;

public final class InsetsApplyListener implements View.OnAttachStateChangeListener {
    @Override
    public void onViewAttachedToWindow(View v) {
        v.removeOnAttachStateChangeListener(this);
        v.requestApplyInsets();
    }

    @Override
    public void onViewDetachedFromWindow(View v) {
    }
}

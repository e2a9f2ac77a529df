package unnamed;

import android.graphics.drawable.Drawable;

import androidx.compose.ui.graphics.painter.Painter;

/**
 * Pushes drawable load results into the host's state. Only the end callback has any effect.
 */
public final class PainterTarget implements DrawableCallback, ModifierDelegate {
    public final SessionViewModel host;

    public PainterTarget(SessionViewModel host) {
        this.host = host;
    }

    @Override
    public void onDrawableStart(Drawable drawable) {
        // noop
    }

    @Override
    public void onDrawableEnd(Drawable drawable) {
        // A null drawable still replaces the state, with a PainterState holding null, so the old
        // painter is not kept.
        host.setState(new PainterState(drawable != null ? host.toPainter(drawable) : null));
    }

    @Override
    public void onDrawableChanged(Drawable drawable) {
        // noop
    }

    @Override
    public Object transform(BitmapLoadContinuation request) {
        return FlowUtils.firstValue(new IndexedFlow(host.sizeFlow, 2), request);
    }
}

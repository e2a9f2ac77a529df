/*
 * Drawable state that holds a RectF on top of ShapeState. Its copy constructor shares the same
 * RectF object, and newDrawable returns a ClipShapeDrawable bound to this state and already
 * invalidated.
 */
package unnamed;

import android.graphics.RectF;
import android.graphics.drawable.Drawable;

public final class RoundRectState extends ShapeState {

    public final RectF rect;

    public RoundRectState(TypedArrayReader typedArrayReader, RectF rectF) {
        super(typedArrayReader);
        this.rect = rectF;
    }

    public RoundRectState(RoundRectState roundRectState) {
        super(roundRectState);
        this.rect = roundRectState.rect;
    }

    @Override
    public final Drawable newDrawable() {
        ClipShapeDrawable drawable = new ClipShapeDrawable(this);
        drawable.rectState = this;
        drawable.invalidateSelf();
        return drawable;
    }
}

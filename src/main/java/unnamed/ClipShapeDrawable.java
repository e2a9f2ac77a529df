/*
 * A shape drawable that can cut a rectangle out of what it draws. The rectangle lives in a
 * RoundRectState, setClipRect updates it, and drawShape clips it out around the parent's drawing.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;

public final class ClipShapeDrawable extends MaterialShapeDrawable {
    public static final int DEFAULT_CLIP = 0;
    public RoundRectState rectState;

    public final void setClipRect(float f, float f2, float f3, float f4) {
        RectF rectF = this.rectState.rect;
        // Returns early when the bounds are unchanged, so no redundant invalidation is queued.
        if (f == rectF.left && f2 == rectF.top && f3 == rectF.right && f4 == rectF.bottom) {
            return;
        }
        rectF.set(f, f2, f3, f4);
        invalidateSelf();
    }

    @Override // unnamed.MaterialShapeDrawable
    public final void drawShape(Canvas canvas) {
        // An empty rectangle means no clip, so the shape is drawn whole.
        if (this.rectState.rect.isEmpty()) {
            super.drawShape(canvas);
            return;
        }
        canvas.save();
        canvas.clipOutRect(this.rectState.rect);
        super.drawShape(canvas);
        canvas.restore();
    }

    @Override // android.graphics.drawable.Drawable
    public final Drawable mutate() {
        this.rectState = new RoundRectState(this.rectState);
        return this;
    }

    public ClipShapeDrawable(ShapeState shapeState) {
        super(shapeState);
    }
}

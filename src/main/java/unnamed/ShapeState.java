/*
 * Copyable drawing state for a shape drawable: it holds the shape model together with the colors,
 * stroke, tint, padding and transform values a drawable paints with. newDrawable builds a drawable
 * on top of it.
 */
package unnamed;

import android.content.res.ColorStateList;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;

public class ShapeState extends Drawable.ConstantState {
    public ShapeAppearance shapeModel;
    public ShapeCache shapeCache;
    public float strokeWidth;
    public ColorStateList fillColors = null;
    public ColorStateList strokeColors = null;
    public ColorStateList rippleColors = null;
    public PorterDuff.Mode tintMode = PorterDuff.Mode.SRC_IN;
    public Rect padding = null;
    public float scaleX = 1.0f;
    public float scaleY = 1.0f;
    /**
     * 255 is full opacity; with scale 1 and zero translation the shape draws at its natural size
     * and place.
     */
    public int alpha = 255;
    public float translationX = 0.0f;
    public float translationY = 0.0f;
    public int shapeType = 0;
    public int elevation = 0;
    public Paint.Style paintStyle = Paint.Style.FILL_AND_STROKE;

    public ShapeState(ShapeAppearance shapeAppearance) {
        this.shapeModel = shapeAppearance;
        this.shapeCache = null;
    }

    /**
     * The shape model, cache and color lists are shared with the source, while padding gets its
     * own Rect, so changing one state's padding does not move the other's.
     */
    public ShapeState(ShapeState shapeState) {
        this.shapeModel = shapeState.shapeModel;
        this.shapeCache = shapeState.shapeCache;
        this.strokeWidth = shapeState.strokeWidth;
        this.fillColors = shapeState.fillColors;
        this.strokeColors = shapeState.strokeColors;
        this.tintMode = shapeState.tintMode;
        this.rippleColors = shapeState.rippleColors;
        this.alpha = shapeState.alpha;
        this.scaleX = shapeState.scaleX;
        this.elevation = shapeState.elevation;
        this.scaleY = shapeState.scaleY;
        this.translationX = shapeState.translationX;
        this.translationY = shapeState.translationY;
        this.shapeType = shapeState.shapeType;
        this.paintStyle = shapeState.paintStyle;
        if (shapeState.padding != null) {
            this.padding = new Rect(shapeState.padding);
        }
    }

    @Override // android.graphics.drawable.Drawable.ConstantState
    public final int getChangingConfigurations() {
        return 0;
    }

    @Override // android.graphics.drawable.Drawable.ConstantState
    public Drawable newDrawable() {
        kJ drawable = new kJ(this);
        drawable.f = true;
        drawable.g = true;
        return drawable;
    }

}

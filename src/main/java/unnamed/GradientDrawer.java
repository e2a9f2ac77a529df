/*
 * Draws a gradient-filled strip along the segment from (x0, y0) to the point held in stops, using
 * the ShapeSpec's colors and paint. The strip is laid out along the local x axis, then rotated and
 * translated onto the segment and mapped through the caller's matrix.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.LinearGradient;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;

public final class GradientDrawer extends MatrixDrawer {
    public final PathLineSegment stops;

    public final float x0;

    public final float y0;

    public GradientDrawer(PathLineSegment stops, float x0, float y0) {
        this.stops = stops;
        this.x0 = x0;
        this.y0 = y0;
    }

    @Override
    public final void draw(Matrix matrix, ShapeSpec shapeSpec, int i, Canvas canvas) {
        // Segment length: from (0,0) to (3,4) it is 5, and computeAngle gives atan(4/3), about
        // 53.13 degrees.
        float hypot = (float) Math.hypot(this.stops.pointY - this.y0, this.stops.pointX - this.x0);
        RectF bounds = new RectF(0.0f, 0.0f, hypot, 0.0f);
        // Resetting from the argument first keeps transforms from carrying over between draws.
        this.matrix.set(matrix);
        this.matrix.preTranslate(this.x0, this.y0);
        this.matrix.preRotate(computeAngle());
        // Grow the strip by i and shift it up so it straddles the line.
        bounds.bottom += (float) i;
        // With i = 6, bottom becomes 6, then the offset gives top -6 and bottom 0.
        bounds.offset(0.0f, -i);
        // outerColors is a static array shared by all draws, refilled here before the gradient is
        // built.
        int[] colors = ShapeSpec.outerColors;
        colors[0] = shapeSpec.startColor;
        colors[1] = shapeSpec.middleColor;
        colors[2] = shapeSpec.endColor;
        Paint paint = shapeSpec.outerPaint;
        float left = bounds.left;
        float top = bounds.top;
        float bottom = bounds.bottom;
        float[] positions = ShapeSpec.outerStops;
        Shader.TileMode tileMode = Shader.TileMode.CLAMP;
        // The gradient runs from top to bottom, so colors change across the strip's thickness, not
        // along the segment.
        paint.setShader(new LinearGradient(left, top, left, bottom, colors, positions, tileMode));
        canvas.save();
        canvas.concat(this.matrix);
        canvas.drawRect(bounds, paint);
        canvas.restore();
    }

    public final float computeAngle() {
        // A nonzero dy over a zero dx gives an infinity in float division, and atan then returns
        // plus or minus 90 degrees.
        return (float) Math.toDegrees(Math.atan((this.stops.pointY - this.y0) / (this.stops.pointX - this.x0)));
    }
}

/*
 * Paints a soft radial shadow n pixels wide around an arc-shaped region given by ArcBounds, using
 * the painter's gradient paint and the given matrix. The color and stop arrays are static ones on
 * ShapeSpec, and each call overwrites them before building a RadialGradient.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RadialGradient;
import android.graphics.RectF;
import android.graphics.Region;
import android.graphics.Shader;

public final class RadialShadowDrawer extends MatrixDrawer
{
    public final ArcBounds shadowParams;
    
    public RadialShadowDrawer(final ArcBounds shadowParams) {
        this.shadowParams = shadowParams;
    }
    
    @Override
    public final void draw(final Matrix matrix, final ShapeSpec painter, final int n, final Canvas canvas) {
        final ArcBounds shadowParams = this.shadowParams;
        final float startAngle = shadowParams.startAngle;
        final float sweepAngle = shadowParams.sweepAngle;
        final RectF rectF = new RectF(shadowParams.left, shadowParams.top, shadowParams.right, shadowParams.bottom);
        final Paint paint = painter.innerPaint;
        // With a negative sweep, the rectangle keeps its size, the colors run end to start and no
        // wedge is clipped. Otherwise the wedge path is built first and the rectangle then grows
        // by n on every side.
        final int negativeSweep = (sweepAngle < 0.0f) ? 1 : 0;
        final Path path = painter.path;
        final int[] colors = ShapeSpec.innerColors;
        if (negativeSweep != 0) {
            colors[0] = 0;
            colors[1] = painter.endColor;
            colors[2] = painter.middleColor;
            colors[3] = painter.startColor;
        }
        else {
            path.rewind();
            path.moveTo(rectF.centerX(), rectF.centerY());
            path.arcTo(rectF, startAngle, sweepAngle);
            path.close();
            final float inset = (float)(-n);
            rectF.inset(inset, inset);
            colors[0] = 0;
            colors[1] = painter.startColor;
            colors[2] = painter.middleColor;
            colors[3] = painter.endColor;
        }
        final float radius = rectF.width() / 2.0f;
        // Returns before save, so an empty rectangle leaves no unbalanced restore.
        if (radius <= 0.0f) {
            return;
        }
        // Puts the gradient band in the outer n pixels. With width 100 after the inset and n = 10,
        // the radius is 50, stop 1 is 0.8 and stop 2 is 0.9.
        final float innerStop = 1.0f - n / radius;
        final float[] positions = ShapeSpec.innerStops;
        positions[1] = innerStop;
        positions[2] = (1.0f - innerStop) / 2.0f + innerStop;
        paint.setShader((Shader)new RadialGradient(rectF.centerX(), rectF.centerY(), radius, colors, positions, Shader.TileMode.CLAMP));
        canvas.save();
        canvas.concat(matrix);
        // Scaling y by height over width stretches the circular gradient to the rectangle's aspect
        // ratio.
        canvas.scale(1.0f, rectF.height() / rectF.width());
        if (negativeSweep == 0) {
            canvas.clipPath(path, Region.Op.DIFFERENCE);
            canvas.drawPath(path, painter.clearPaint);
        }
        canvas.drawArc(rectF, startAngle, sweepAngle, true, paint);
        canvas.restore();
    }
}

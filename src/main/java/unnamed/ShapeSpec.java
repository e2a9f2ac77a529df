/*
 * Holds drawing state for a shadow-like shape: one `Path`, a transparent clear paint, a base
 * paint, and two dithered fill paints for gradients. The static stop arrays have 3 and 4 entries,
 * and each color array starts zero-filled with the same length as its stops. The constructor
 * derives start, middle and end colors from opaque black with alpha 68, 20 and 0.
 */
package unnamed;

import android.graphics.Paint;
import android.graphics.Path;

import androidx.core.graphics.ColorUtils;

public final class ShapeSpec {
    public static final float[] outerStops;
    public static final float[] innerStops;
    public static final int[] outerColors;
    public static final int[] innerColors;
    public final Path path;
    public final Paint clearPaint;
    public final Paint basePaint;
    public final Paint outerPaint;
    public final Paint innerPaint;
    public final int startColor;
    public final int middleColor;
    public final int endColor;

    static {
        outerStops = new float[]{0f, 0.5f, 1f};
        innerStops = new float[]{0f, 0f, 0.5f, 1f};
        outerColors = new int[3];
        innerColors = new int[4];
    }

    public ShapeSpec() {
        Path path = new Path();
        this.path = path;
        this.clearPaint = new Paint();
        this.basePaint = new Paint();
        // Keeps black's RGB and sets alpha to 68; the next two colors use 20 and 0, fading to
        // fully transparent.
        int start = ColorUtils.setAlphaComponent(-16777216, 68);
        this.startColor = start;
        int middle = ColorUtils.setAlphaComponent(-16777216, 20);
        this.middleColor = middle;
        int end = ColorUtils.setAlphaComponent(-16777216, 0);
        this.endColor = end;
        this.basePaint.setColor(start);
        // Color 0 is fully transparent.
        this.clearPaint.setColor(0);
        // Flag 4 is `Paint.DITHER_FLAG`.
        Paint paint = new Paint(4);
        this.outerPaint = paint;
        paint.setStyle(Paint.Style.FILL);
        // Copies `outerPaint` after `setStyle`, so the inner paint also fills; creating it earlier
        // would miss that style.
        this.innerPaint = new Paint(paint);
    }
}

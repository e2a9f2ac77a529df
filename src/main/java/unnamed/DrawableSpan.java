/*
 * Draws a Drawable in place of a span of text, sized to the drawable's bounds and centred
 * vertically on the text's midline. getSize reports the width of the bounds and, when asked,
 * stretches the line metrics to fit the drawable. draw then places the drawable around that same
 * centre.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.text.style.ReplacementSpan;
import kotlin.jvm.internal.Intrinsics;

public final class DrawableSpan extends ReplacementSpan {
    public final Drawable drawable;

    public DrawableSpan(Drawable drawable) {
        this.drawable = drawable;
    }

    @Override // android.text.style.ReplacementSpan
    public void draw(Canvas canvas, CharSequence text, int start, int end, float x, int top, int y, int bottom, Paint paint) {
        Intrinsics.checkNotNullParameter(canvas, "canvas");
        Intrinsics.checkNotNullParameter(paint, "paint");
        Drawable drawable = this.drawable;
        Rect bounds = drawable.getBounds();
        Intrinsics.checkNotNullExpressionValue(bounds, "getBounds(...)");
        Paint.FontMetricsInt fontMetricsInt = paint.getFontMetricsInt();
        // This is the midline relative to the baseline: ascent is negative and descent is
        // positive. For example, ascent -20 and descent 6 give -7, so with baseline y at 100 the
        // centre is 93, and a drawable 20 pixels high is shifted so its top is at 83.
        int centerY = (fontMetricsInt.ascent + fontMetricsInt.descent) / 2;
        int centerLine = y + centerY;
        // save and restore keep the translation from carrying over into later drawing on the
        // shared canvas.
        canvas.save();
        canvas.translate(x, centerLine - (bounds.height() / 2));
        drawable.draw(canvas);
        canvas.restore();
    }

    @Override // android.text.style.ReplacementSpan
    public int getSize(Paint paint, CharSequence text, int start, int end, Paint.FontMetricsInt fontMetricsInt) {
        Intrinsics.checkNotNullParameter(paint, "paint");
        Drawable drawable = this.drawable;
        Rect bounds = drawable.getBounds();
        Intrinsics.checkNotNullExpressionValue(bounds, "getBounds(...)");
        // The metrics object is null when the layout wants only the width. Otherwise top and
        // ascent, and bottom and descent, are set around the same midline, so a drawable taller
        // than the font makes the line taller. The bounds must be set beforehand, because empty
        // bounds give a width of 0.
        if (fontMetricsInt != null) {
            Paint.FontMetricsInt fontMetricsInt2 = paint.getFontMetricsInt();
            int centerY = (fontMetricsInt2.ascent + fontMetricsInt2.descent) / 2;
            int height = bounds.height() / 2;
            fontMetricsInt.top = centerY - height;
            int lower = centerY + height;
            fontMetricsInt.bottom = lower;
            fontMetricsInt.ascent = centerY - height;
            fontMetricsInt.descent = lower;
        }
        return bounds.width();
    }
}

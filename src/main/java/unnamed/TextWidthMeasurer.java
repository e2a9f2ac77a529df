/*
 * Measures text width with its own TextPaint and caches the result until isDirty is set to true
 * again. The owning object is held only through a WeakReference.
 */
package unnamed;

import android.text.TextPaint;

import com.google.android.material.resources.TextAppearance;

import java.lang.ref.WeakReference;

public final class TextWidthMeasurer {
    public float cachedWidth;
    public boolean isDirty = true;
    /**
     * Flag 1 is Paint.ANTI_ALIAS_FLAG.
     */
    public final TextPaint paint = new TextPaint(1);
    public TextAppearance textLayout;
    public WeakReference owner = new WeakReference(null);
    public final FontCallback invalidator = new FontCallback(this, 1);

    public TextWidthMeasurer(StateProvider textHost) {
        this.owner = new WeakReference(textHost);
    }

    public final float getTextWidth(String str) {
        // The cache is not keyed by string: while isDirty is false, any argument, even a different
        // string, gets the last measured width.
        if (!this.isDirty) {
            return this.cachedWidth;
        }
        // A null string measures as 0 and is cached like any other result.
        float fMeasureText = str == null ? 0.0f : this.paint.measureText((CharSequence) str, 0, str.length());
        this.cachedWidth = fMeasureText;
        if (str != null) {
            Math.abs(this.paint.getFontMetrics().ascent);
        }
        this.isDirty = false;
        return fMeasureText;
    }
}

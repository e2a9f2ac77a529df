/*
 * Maps a descendant view's bounds into a TextInputLayout's coordinates. getDescendantRect starts
 * from the view's local size, builds a transform with offsetDescendantMatrix and maps the rect
 * through it. Each thread reuses its own Matrix and RectF from the ThreadLocal caches.
 */
package unnamed;

import android.graphics.Matrix;
import android.graphics.Rect;
import android.graphics.RectF;
import android.view.View;
import android.view.ViewParent;

import com.google.android.material.textfield.TextInputLayout;

public abstract class DescendantOffsetUtils
{
    public static final ThreadLocal<Matrix> matrixCache;
    public static final ThreadLocal<RectF> rectFCache;
    
    static {
        matrixCache = new ThreadLocal<Matrix>();
        rectFCache = new ThreadLocal<RectF>();
    }
    
    public static void getDescendantRect(final TextInputLayout layout, final View view, final Rect rect) {
        rect.set(0, 0, view.getWidth(), view.getHeight());
        final ThreadLocal<Matrix> matrixCache = DescendantOffsetUtils.matrixCache;
        Matrix matrix = matrixCache.get();
        if (matrix == null) {
            matrix = new Matrix();
            matrixCache.set(matrix);
        }
        else {
            // A reused matrix must be reset, because offsetDescendantMatrix only pre-multiplies
            // onto whatever the matrix already holds.
            matrix.reset();
        }
        offsetDescendantMatrix(layout, view, matrix);
        final ThreadLocal<RectF> rectFCache = DescendantOffsetUtils.rectFCache;
        RectF rectF = rectFCache.get();
        if (rectF == null) {
            rectF = new RectF();
            rectFCache.set(rectF);
        }
        rectF.set(rect);
        matrix.mapRect(rectF);
        // Adding 0.5 before the int cast rounds positive edges to the nearest whole number: 12.6
        // becomes 13, while 12.4 stays 12.
        rect.set((int)(rectF.left + 0.5f), (int)(rectF.top + 0.5f), (int)(rectF.right + 0.5f), (int)(rectF.bottom + 0.5f));
    }
    
    /**
     * Recurses first up to the ancestor just below layout, or to the first parent that isn't a
     * View, so outer offsets apply first. Each level then subtracts its parent's scroll, adds its
     * own left and top, and applies its own transform if it has one.
     */
    public static void offsetDescendantMatrix(final TextInputLayout layout, final View view, final Matrix matrix) {
        final ViewParent parent = view.getParent();
        if (parent instanceof View && parent != layout) {
            final View parentView = (View)parent;
            offsetDescendantMatrix(layout, parentView, matrix);
            matrix.preTranslate((float)(-parentView.getScrollX()), (float)(-parentView.getScrollY()));
        }
        matrix.preTranslate((float)view.getLeft(), (float)view.getTop());
        if (!view.getMatrix().isIdentity()) {
            matrix.preConcat(view.getMatrix());
        }
    }
}

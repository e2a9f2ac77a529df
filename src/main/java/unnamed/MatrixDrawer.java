/*
 * Abstract drawer that subclasses implement; each instance owns a working Matrix, and IDENTITY is
 * one shared unit matrix.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.Matrix;

public abstract class MatrixDrawer {
    public static final Matrix IDENTITY = new Matrix();
    public final Matrix matrix = new Matrix();

    public abstract void draw(Matrix matrix, ShapeSpec shapeSpec, int alpha, Canvas canvas);
}

package unnamed;

import android.graphics.Matrix;
import android.graphics.Path;

/**
 * One step of a shape path (a line, an arc, ...); it appends itself to a Path under a transform.
 * Each segment owns a reusable matrix.
 */
public abstract class PathSegment {
    public final Matrix matrix = new Matrix();

    public abstract void transformPath(Matrix matrix, Path path);
}

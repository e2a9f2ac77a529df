/*
 * Path segment that appends a straight line to pointX, pointY, given in the segment's own
 * coordinates.
 */
package unnamed;

import android.graphics.Matrix;
import android.graphics.Path;

public final class PathLineSegment extends PathSegment {
    public float pointX;
    public float pointY;

    @Override // unnamed.PathSegment
    public final void transformPath(Matrix matrix, Path path) {
        Matrix inverse = this.matrix;
        // The inverse of matrix is written into this.matrix. The path is moved into local space,
        // extended, then mapped back by matrix.
        matrix.invert(inverse);
        path.transform(inverse);
        path.lineTo(this.pointX, this.pointY);
        path.transform(matrix);
    }
}

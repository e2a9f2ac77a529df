/*
 * Builds the outline Path of a rectangle whose four corners, and the pieces joining them, come
 * from the treatments in a TypedArrayReader, and can also record shadow operations for each part.
 * The first loop in appendShapePath builds each corner's path and sets two matrices per corner.
 * edgeTransforms places the corner at a rectangle point, and cornerTransforms starts at the mapped
 * end of that corner, for the piece that joins it to the next corner. The second loop walks
 * corners 0 to 3, adding each corner and then its joining piece to the output path. Instances keep
 * scratch paths and matrices, so one instance must not be used by two threads at once.
 */
package unnamed;

import android.graphics.Matrix;
import android.graphics.Path;
import android.graphics.PointF;
import android.graphics.RectF;
import android.os.Looper;

import java.util.ArrayList;
import java.util.BitSet;

public final class ShapePathBuilder {
    public final D60[] edges = new D60[4];
    public final Matrix[] edgeTransforms = new Matrix[4];
    public final Matrix[] cornerTransforms = new Matrix[4];
    public final PointF tempPoint = new PointF();
    public final Path edgePath = new Path();
    public final Path boundsPath = new Path();
    public final D60 cornerEdge = new D60();
    public final float[] vertices = new float[2];
    public final float[] tempVertices = new float[2];
    public final Path tempCornerPath = new Path();
    public final Path scratchPath = new Path();
    public final boolean clipEnabled;

    public ShapePathBuilder() {
        this.clipEnabled = true;
        for (int i = 0; i < 4; i++) {
            this.edges[i] = new D60();
            this.edgeTransforms[i] = new Matrix();
            this.cornerTransforms[i] = new Matrix();
        }
    }

    public static ShapePathBuilder getInstance() {
        // The main thread shares one instance because work there runs one call at a time. Other
        // threads get a new builder on each call, because the shared scratch fields would clash
        // under concurrent use.
        if (Looper.getMainLooper().getThread() == Thread.currentThread()) {
            return MainThreadPathBuilder.INSTANCE;
        }
        return new ShapePathBuilder();
    }

    public final void appendShapePath(TypedArrayReader treatments, float[] cornerShapeFraction, float interpolation, RectF bounds, TimeOffsetWrapper shadow, Path path) {
        // The output path is rewound, so its earlier contents are replaced rather than added to.
        path.rewind();
        this.edgePath.rewind();
        this.boundsPath.rewind();
        this.boundsPath.addRect(bounds, Path.Direction.CW);
        for (int i = 0; i < 4; i++) {
            RectMeasure cornerSize;
            // With cornerShapeFraction null, sizes come from the reader: index 0 edgeTop, 1
            // edgeRight, 2 edgeBottom, 3 edgeLeft. Otherwise entry i is used for corner i, so the
            // array needs at least four entries.
            if (cornerShapeFraction == null) {
                if (i != 1) {
                    cornerSize = i != 2 ? i != 3 ? treatments.edgeTop : treatments.edgeLeft : treatments.edgeBottom;
                } else {
                    cornerSize = treatments.edgeRight;
                }
            } else {
                cornerSize = new xe(cornerShapeFraction[i]);
            }
            CornerShape cornerTreatment;
            // Treatments by index: 0 cornerTopLeft, 1 cornerTopRight, 2 cornerBottomRight, 3
            // cornerBottomLeft.
            if (i != 1) {
                if (i != 2) {
                    if (i != 3) {
                        cornerTreatment = treatments.cornerTopLeft;
                    } else {
                        cornerTreatment = treatments.cornerBottomLeft;
                    }
                } else {
                    cornerTreatment = treatments.cornerBottomRight;
                }
            } else {
                cornerTreatment = treatments.cornerTopRight;
            }
            D60 shapePath = this.edges[i];
            cornerTreatment.buildCornerPath(shapePath, interpolation, cornerSize.measure(bounds));
            // Each index turns a further quarter: i = 0 gives 90 degrees, 1 gives 180, 2 gives
            // 270, and 3 gives (4 % 4) * 90 = 0.
            float angle = ((i + 1) % 4) * 90;
            this.edgeTransforms[i].reset();
            PointF tempPoint = this.tempPoint;
            // Anchor points by index: 0 (right, top), 1 (right, bottom), 2 (left, bottom), 3
            // (left, top).
            if (i != 1) {
                if (i != 2) {
                    if (i != 3) {
                        tempPoint.set(bounds.right, bounds.top);
                    } else {
                        tempPoint.set(bounds.left, bounds.top);
                    }
                } else {
                    tempPoint.set(bounds.left, bounds.bottom);
                }
            } else {
                tempPoint.set(bounds.right, bounds.bottom);
            }
            this.edgeTransforms[i].setTranslate(tempPoint.x, tempPoint.y);
            this.edgeTransforms[i].preRotate(angle);
            this.vertices[0] = this.edges[i].b;
            this.vertices[1] = this.edges[i].c;
            this.edgeTransforms[i].mapPoints(this.vertices);
            this.cornerTransforms[i].reset();
            // cornerTransforms[i] starts at the point formed from fields b and c of edges[i],
            // mapped through edgeTransforms[i], and uses the same rotation.
            this.cornerTransforms[i].setTranslate(this.vertices[0], this.vertices[1]);
            this.cornerTransforms[i].preRotate(angle);
        }
        for (int i3 = 0; i3 < 4; i3++) {
            this.vertices[0] = 0.0f;
            this.vertices[1] = this.edges[i3].a;
            this.edgeTransforms[i3].mapPoints(this.vertices);
            // The first corner starts a new contour. Each later corner draws a line from the
            // previous piece's end to its own start, keeping the outline a single contour.
            if (i3 == 0) {
                path.moveTo(this.vertices[0], this.vertices[1]);
            } else {
                path.lineTo(this.vertices[0], this.vertices[1]);
            }
            this.edges[i3].b(this.edgeTransforms[i3], path);
            if (shadow != null) {
                D60 edge = this.edges[i3];
                Matrix matrix = this.edgeTransforms[i3];
                ShapeDrawableState state = shadow.owner;
                BitSet flags = state.shadowFlags;
                flags.set(i3, false);
                ShadowOp[] cornerOps = state.cornerShadowOps;
                edge.a(edge.e);
                // The matrix and the operation list are copied because the edges and matrices are
                // reused on every call. Storing them directly would let the next build change the
                // shadows already recorded.
                Matrix transform = new Matrix(matrix);
                ArrayList operations = new ArrayList<>(edge.g);
                cornerOps[i3] = new TransformedShadowOp(operations, transform);
            }
            int i4 = (i3 + 1) % 4;
            this.vertices[0] = this.edges[i3].b;
            this.vertices[1] = this.edges[i3].c;
            this.edgeTransforms[i3].mapPoints(this.vertices);
            float[] fArr = this.tempVertices;
            fArr[0] = 0.0f;
            fArr[1] = this.edges[i4].a;
            this.edgeTransforms[i4].mapPoints(fArr);
            // The joining piece's length is the gap from this corner's end to the next corner's
            // start, less 0.001 and never below zero. A gap of 10 gives 9.999, and touching
            // corners give 0.
            float fMax = Math.max(((float) Math.hypot(this.vertices[0] - this.tempVertices[0], this.vertices[1] - this.tempVertices[1])) - 0.001f, 0.0f);
            this.vertices[0] = this.edges[i3].b;
            this.vertices[1] = this.edges[i3].c;
            this.edgeTransforms[i3].mapPoints(this.vertices);
            if (i3 != 1 && i3 != 3) {
                Math.abs(bounds.centerY() - this.vertices[1]);
            } else {
                Math.abs(bounds.centerX() - this.vertices[0]);
            }
            this.cornerEdge.d(0.0f, 270.0f, 0.0f);
            if (i3 != 1) {
                if (i3 != 2) {
                    if (i3 != 3) {
                        treatments.innerTop.getClass();
                    } else {
                        treatments.innerLeft.getClass();
                    }
                } else {
                    treatments.innerBottom.getClass();
                }
            } else {
                treatments.innerRight.getClass();
            }
            this.cornerEdge.c(fMax, 0.0f);
            this.tempCornerPath.reset();
            this.cornerEdge.b(this.cornerTransforms[i3], this.tempCornerPath);
            // A piece that overlaps neither neighbouring corner goes straight into path. One that
            // overlaps goes into edgePath, which is merged into path at the end.
            if (!this.clipEnabled || (!isVisibleCorner(this.tempCornerPath, i3) && !isVisibleCorner(this.tempCornerPath, i4))) {
                this.cornerEdge.b(this.cornerTransforms[i3], path);
            } else {
                this.tempCornerPath.op(this.tempCornerPath, this.boundsPath, Path.Op.DIFFERENCE);
                this.vertices[0] = 0.0f;
                this.vertices[1] = this.cornerEdge.a;
                this.cornerTransforms[i3].mapPoints(this.vertices);
                this.edgePath.moveTo(this.vertices[0], this.vertices[1]);
                this.cornerEdge.b(this.cornerTransforms[i3], this.edgePath);
            }
            if (shadow != null) {
                Matrix matrix = this.cornerTransforms[i3];
                ShapeDrawableState state = shadow.owner;
                // edge shadow flags follow the four corner flags
                state.shadowFlags.set(i3 + 4, false);
                ShadowOp[] edgeOps = state.edgeShadowOps;
                this.cornerEdge.a(this.cornerEdge.e);
                Matrix transform = new Matrix(matrix);
                ArrayList operations = new ArrayList<>(this.cornerEdge.g);
                edgeOps[i3] = new TransformedShadowOp(operations, transform);
            }
        }
        path.close();
        this.edgePath.close();
        // Skipping the union when edgePath is empty avoids a path operation when no piece needed
        // it.
        if (this.edgePath.isEmpty()) {
            return;
        }
        path.op(this.edgePath, Path.Op.UNION);
    }

    /**
     * Builds corner edgeIndex into scratchPath and intersects cornerPath with it in place, so the
     * argument's contents are replaced by the overlap. The result is read from the bounds of that
     * overlap.
     */
    public final boolean isVisibleCorner(Path cornerPath, int edgeIndex) {
        this.scratchPath.reset();
        this.edges[edgeIndex].b(this.edgeTransforms[edgeIndex], this.scratchPath);
        RectF pathBounds = new RectF();
        cornerPath.computeBounds(pathBounds, true);
        this.scratchPath.computeBounds(pathBounds, true);
        cornerPath.op(this.scratchPath, Path.Op.INTERSECT);
        cornerPath.computeBounds(pathBounds, true);
        return !pathBounds.isEmpty() || pathBounds.width() > 1.0f && pathBounds.height() > 1.0f;
    }
}

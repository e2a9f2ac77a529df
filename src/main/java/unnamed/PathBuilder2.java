/*
 * Records a path as line segments in points, together with shadow drawing steps in ops, while
 * tracking the pen position and the current heading in degrees. lineTo appends both a segment and
 * its shadow step, and goes through turnTo first, which can add an arc step when the heading
 * changes. drawTo replays the segments into an android Path, and reset clears both lists and sets
 * the start state.
 */
package unnamed;

import android.graphics.Matrix;
import android.graphics.Path;

import java.util.ArrayList;

public final class PathBuilder2 {
    public float startAngle;
    public float penX;
    public float penY;
    public float heading;
    public float endHeading;
    public final ArrayList points;
    public final ArrayList ops;

    public PathBuilder2() {
        this.points = new ArrayList<>();
        this.ops = new ArrayList<>();
        reset(0.0f, 270.0f, 0.0f);
    }

    /** 转向不超过 180° 时补一段圆弧阴影步骤。 */
    public final void turnTo(float angle) {
        float current = this.heading;
        if (current == angle) {
            return;
        }
        float full = 360;
        // Clockwise sweep from 0 to 359: heading 270 to 0 gives (0 - 270 + 360) % 360 = 90, which
        // adds an arc step; 270 to 100 gives 190, which returns without changing heading.
        float sweep = ((angle - current) + full) % full;
        if (sweep > 180.0f) {
            return;
        }
        ArcBounds arc = new ArcBounds(this.penX, this.penY, this.penX, this.penY);
        arc.startAngle = this.heading;
        arc.sweepAngle = sweep;
        RadialShadowDrawer arcShadowStep = new RadialShadowDrawer(arc);
        this.ops.add(arcShadowStep);
        this.heading = angle;
    }

    public final void drawTo(Matrix matrix, Path path) {
        int size = this.points.size();
        for (int i = 0; i < size; i++) {
            ((PathSegment) this.points.get(i)).transformPath(matrix, path);
        }
    }

    public final void lineTo(float x, float y) {
        PathLineSegment pathLineSegment = new PathLineSegment();
        pathLineSegment.pointX = x;
        pathLineSegment.pointY = y;
        this.points.add(pathLineSegment);
        GradientDrawer lineShadowStep = new GradientDrawer(pathLineSegment, this.penX, this.penY);
        float heading = lineShadowStep.computeAngle() + 270.0f;
        float endHeading = lineShadowStep.computeAngle() + 270.0f;
        turnTo(heading);
        this.ops.add(lineShadowStep);
        this.heading = endHeading;
        this.penX = x;
        this.penY = y;
    }

    public final void reset(float start, float startHeading, float sweep) {
        this.startAngle = start;
        this.penX = 0.0f;
        this.penY = start;
        this.heading = startHeading;
        // The result stays under 360 for non-negative inputs; the constructor's reset(0, 270, 0)
        // gives both heading and endHeading 270.
        this.endHeading = (startHeading + sweep) % 360;
        this.points.clear();
        this.ops.clear();
    }
}

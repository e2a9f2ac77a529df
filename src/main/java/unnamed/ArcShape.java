/*
 * Adds one rounded corner to a path: a quarter circle of radius f2 times f, swept 90 degrees from
 * 180, plus a shadow operation for it. The pen and heading are left at the arc's end.
 */
package unnamed;

public final class ArcShape extends CornerPathTreatment {
    @Override
    public final void addTo(PathBuilder2 pathBuilder, float f, float f2) {
        float width = f2 * f;
        pathBuilder.reset(width, 180.0f, 90.0f);
        float width2 = width * 2.0f;
        ArcBounds arc = new ArcBounds(0.0f, 0.0f, width2, width2);
        arc.startAngle = 180.0f;
        arc.sweepAngle = 90.0f;
        pathBuilder.points.add(arc);
        RadialShadowDrawer shadow = new RadialShadowDrawer(arc);
        pathBuilder.turnTo(180.0f);
        pathBuilder.ops.add(shadow);
        pathBuilder.heading = 270.0f;
        float width4 = (0.0f + width2) * 0.5f;
        float width5 = (width2 - 0.0f) / 2.0f;
        double angle = 270.0f;
        // Centre and radius both equal width, so angle 270 lands at (width, about 0), the arc's
        // top end; width 5 gives (5, 0).
        pathBuilder.penX = (float) Math.cos(Math.toRadians(angle)) * width5 + width4;
        pathBuilder.penY = width5 * (float) Math.sin(Math.toRadians(angle)) + width4;
    }
}

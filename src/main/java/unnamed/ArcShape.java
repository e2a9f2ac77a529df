package unnamed;

public final class ArcShape extends CoroutineBuilders {
    @Override
    public final void addTo(PathBuilder pathBuilder, float f, float f2) {
        // Arc radius is the product of both arguments; the path arc spans 180 to 270 degrees.
        float width = f2 * f;
        pathBuilder.addArc(width, 180.0f, 90.0f);
        float width2 = width * 2.0f;
        ArcOperation arc = new ArcOperation(0.0f, 0.0f, width2, width2);
        arc.startAngle = 180.0f;
        arc.sweepAngle = 90.0f;
        pathBuilder.operations.add(arc);
        ArcShadow shadow = new ArcShadow(arc);
        pathBuilder.connectShadow(180.0f);
        pathBuilder.shadowOperations.add(shadow);
        pathBuilder.endAngle = 270.0f;
        // For width2 = 20 the center is 10 and radius 10, so at 270 degrees the end point is (10,
        // 0).
        float width4 = (0.0f + width2) * 0.5f;
        float width5 = (width2 - 0.0f) / 2.0f;
        double angle = 270.0f;
        pathBuilder.currentX = (float) Math.cos(Math.toRadians(angle)) * width5 + width4;
        pathBuilder.currentY = width5 * (float) Math.sin(Math.toRadians(angle)) + width4;
    }
}

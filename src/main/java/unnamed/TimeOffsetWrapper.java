/*
 * Wraps rect measures so they are shifted back by the clock's current value.
 */
package unnamed;

public final class TimeOffsetWrapper {
    public final OffsetSource clock;

    public TimeOffsetWrapper(OffsetSource endTimeClock) {
        this.clock = endTimeClock;
    }

    /**
     * Pass-through measures are returned unchanged. Any other measure is wrapped with the clock
     * value read at this call, negated; for example, a clock value of 250 gives an offset of -250.
     */
    public RectMeasure negate(RectMeasure rectMeasure) {
        if (rectMeasure instanceof PassThroughRectMeasure) {
            return rectMeasure;
        }
        return new OffsetRectMeasure(-this.clock.getValue(), rectMeasure);
    }
}

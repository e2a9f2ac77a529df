/*
 * Continuation for PlaybackClock.tick. On resume it stores the result, sets the sign bit of label
 * and calls tick again with itself.
 */
package unnamed;

public final class ContinuationStep extends InterceptedContinuation {
	public Object result;
	public int label;
	public final PlaybackClock stepper;

	public ContinuationStep(PlaybackClock stepper, InterceptedContinuation continuation) {
		super(continuation);
		this.stepper = stepper;
	}

	@Override
	public final Object invokeSuspend(Object obj) {
		this.result = obj;
		this.label |= Integer.MIN_VALUE;
		return this.stepper.tick(this);
	}
}

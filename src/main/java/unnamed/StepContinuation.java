/*
 * Continuation for HttpUriFetcher.fetch. Each resume stores the result, sets the sign bit of label
 * and calls fetch again with itself. holder, scope and state are not set here.
 */
package unnamed;

import coil.fetch.HttpUriFetcher;

public final class StepContinuation extends InterceptedContinuation {
	public HttpUriFetcher holder;
	public CloseableHolder scope;
	public Object state;
	public Object result;
	public int label;
	public final HttpUriFetcher stepper;

	public StepContinuation(HttpUriFetcher stepper, InterceptedContinuation continuation) {
		super(continuation);
		this.stepper = stepper;
	}

	@Override
	public final Object invokeSuspend(Object obj) {
		this.result = obj;
		this.label |= Integer.MIN_VALUE;
		return stepper.fetch(this);
	}
}

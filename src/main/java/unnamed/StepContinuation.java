package unnamed;

public final class StepContinuation extends InterceptedContinuation {
	public HttpMediaLoader holder;
	public CloseableHolder scope;
	public Object state;
	public Object result;
	public int label;
	public final HttpMediaLoader stepper;

	public StepContinuation(HttpMediaLoader stepper, InterceptedContinuation continuation) {
		super(continuation);
		this.stepper = stepper;
	}

	@Override
	public final Object invokeSuspend(Object obj) {
		this.result = obj;
		// The sign bit flags a resume, so load continues from the stored label and fields.
		this.label |= Integer.MIN_VALUE;
		return stepper.load(this);
	}
}

/*
 * Continuation for StateEmitterCollector.emit. Each resume records the result, sets the sign bit
 * of label and re-enters emit with a null value and itself.
 */
package unnamed;

public final class EmitContinuation6 extends InterceptedContinuation {
	public Object result;
	public int label;
	public final StateEmitterCollector emitter;

	public EmitContinuation6(StateEmitterCollector emitter, SuspendContinuation continuation) {
		super(continuation);
		this.emitter = emitter;
	}

	@Override
	public final Object invokeSuspend(Object obj) {
		this.result = obj;
		this.label |= Integer.MIN_VALUE;
		return emitter.emit(null, this);
	}
}

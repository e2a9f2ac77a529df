/*
 * Continuation whose resume rethrows the exception of a failed Result and otherwise returns the
 * resumed value unchanged.
 */
package unnamed;

import kotlin.ResultKt;

public final class ThrowOnFailureContinuation extends RestrictedSuspendContinuation {
	@Override
	public final Object invokeSuspend(Object obj) {
		ResultKt.throwOnFailure(obj);
		return obj;
	}

	public ThrowOnFailureContinuation(SuspendContinuation continuation) {
		super(continuation);
	}
}

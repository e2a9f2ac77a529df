/*
 * Coroutine job that creates its body without an interceptor in the constructor. onStart then
 * starts the body by intercepting it and resuming it with Unit. If dispatching throws, a
 * DispatchException is unwrapped to its cause, the job completes with that failure and the cause
 * is rethrown unchecked.
 */
package unnamed;

import kotlin.jvm.functions.Function2;
import kotlin.ResultKt;
import kotlin.coroutines.Continuation;

@SuppressWarnings("unchecked") public final class RunBlockingJob extends Cancellable {
	public final Continuation coroutine;

	public RunBlockingJob(kotlin.coroutines.CoroutineContext context, Function2 function) {
		super(context, false);
		// Passes this as both receiver and completion, so the body's result completes this job.
		this.coroutine = kotlin.coroutines.intrinsics.IntrinsicsKt.createCoroutineUnintercepted(function, this, this);
	}

	@Override public final void onStart() {
		try {
			Continuation continuation = this.coroutine;
			try {
				Continuation intercepted = kotlin.coroutines.intrinsics.IntrinsicsKt.intercepted(continuation);
				kotlinx.coroutines.internal.DispatchedContinuationKt.resumeCancellableWith(intercepted, kotlin.Unit.INSTANCE);
				return;
			} catch (Throwable throwable) {
				Throwable cause = throwable;
				// Unwrapping makes the job record the dispatcher's underlying error instead of the
				// wrapper.
				if (cause instanceof kotlinx.coroutines.DispatchException) {
					cause = ((kotlinx.coroutines.DispatchException) cause).getCause();
				}
				// The job is completed with the failure before the rethrow, so it does not stay
				// active when starting fails.
				this.resumeWith(ResultKt.createFailure(cause));
				throw cause;
			}
		} catch (Throwable thrown) {
			throw sneakyThrow(thrown);
		}
	}

	// Rethrows any throwable without declaring it.
	private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
		throw (T) thrown;
	}
}

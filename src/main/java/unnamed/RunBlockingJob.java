package unnamed;

import kotlin.jvm.functions.Function2;
import kotlin.ResultKt;
import kotlin.coroutines.Continuation;

/**
 * Runs a coroutine built from the given function as a job, with itself as both receiver and
 * completion.
 */
@SuppressWarnings("unchecked") public final class RunBlockingJob extends Cancellable {
	public final Continuation coroutine;

	public RunBlockingJob(CoroutineContext context, Function2 function) {
		super(context, false);
		this.coroutine = CoroutineBuilders.createCoroutine(this, this, function);
	}

	@Override public final void run() {
		try {
			Continuation continuation = this.coroutine;
			try {
				Continuation intercepted = CoroutineBuilders.intercepted(continuation);
				FlowUtils.completeWithUnit(intercepted, KotlinUnit.INSTANCE);
				return;
			} catch (Throwable throwable) {
				Throwable cause = throwable;
				if (cause instanceof CompletedExceptionally) {
					cause = ((CompletedExceptionally) cause).cause;
				}
				// The failure is recorded on the job before rethrowing, so waiters see the
				// unwrapped cause, not the CompletedExceptionally wrapper.
				this.resumeWith(ResultKt.createFailure(cause));
				throw cause;
			}
		} catch (Throwable thrown) {
			// Checked throwables escape run() unchanged without being wrapped.
			throw sneakyThrow(thrown);
		}
	}

	// Rethrows any throwable without declaring it.
	private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
		throw (T) thrown;
	}
}

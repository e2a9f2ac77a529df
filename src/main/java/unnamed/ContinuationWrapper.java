/*
 * Wraps a coroutine continuation on behalf of a Gate. Most calls go straight to the delegate. The
 * resume paths also clear a field on the owning Gate through Gate.updater, and they attach
 * cancellation handlers built from that Gate and this wrapper.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlinx.coroutines.internal.Symbol;

public final class ContinuationWrapper implements CancellableContinuation, ValueChangeListener {
	@Override public final void onChanged(HandleOwner owner, int index) {
		this.delegate.onChanged(owner, index);
	}
	@Override public final void invokeOnCancellation(Function1 handler) {
		this.delegate.invokeOnCancellation(handler);
	}
	/**
	 * Sends the value straight to the delegate's resumeWith without wrapping it.
	 */
	@Override public final void resume(Object value) {
		this.delegate.resumeWith(value);
	}
	/**
	 * A non-null token means the resume succeeded, and only then is the Gate's field cleared; the
	 * caller's onCancellation is not used, and a handler built from the Gate and this wrapper goes
	 * in its place.
	 */
	@Override public final Symbol tryResume(Object value, Function3 onCancellation) {
		Gate mutex = this.owner;
		ComposeLambdaDispatcher2 onCancel = new ComposeLambdaDispatcher2(mutex, this);
		Symbol result = (Symbol) this.delegate.tryResume((KotlinUnit) value, null, onCancel);
		if (result != null) {
			Gate.updater.set(mutex, (Object) null);
		}
		return result;
	}
	/**
	 * Clears the Gate's field before completing the resume, then completes with the delegate's own
	 * mode and a handler that wraps an ErrorCallback.
	 */
	@Override public final void completeResume(Object value, Function3 onCancellation) {
		Gate mutex = this.owner;
		Gate.updater.set(mutex, (Object) null);
		ErrorCallback callback = new ErrorCallback(mutex, this);
		kotlinx.coroutines.CancellableContinuation continuation = this.delegate;
		continuation.completeResume((KotlinUnit) value, continuation.mode, new ComposeLambdaDispatcher2(callback, 5));
	}
	@Override public final boolean cancel(Throwable cause) {
		return this.delegate.cancel(cause);
	}
	@Override public final boolean isActive() {
		return this.delegate.isActive();
	}
	@Override public final CoroutineContext getContext() {
		return this.delegate.getContext();
	}
	@Override public final void resumeWith(Object obj) {
		this.delegate.resumeWith(obj);
	}
	public ContinuationWrapper(Gate owner, kotlinx.coroutines.CancellableContinuation delegate) {
		this.owner = owner;
		this.delegate = delegate;
	}
	public final Gate owner;
	public final kotlinx.coroutines.CancellableContinuation delegate;
}

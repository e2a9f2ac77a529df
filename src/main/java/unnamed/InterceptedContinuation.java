package unnamed;

import kotlin.jvm.internal.Intrinsics;
import kotlin.coroutines.Continuation;

/**
 * Continuation that caches the interceptor-wrapped version of itself for its context.
 */
public abstract class InterceptedContinuation extends ContinuationImpl4 {
    private final CoroutineContext _context;
    /**
     * Transient: the cached wrapper is not serialized and is rebuilt on demand.
     */
    private transient Continuation intercepted;

    public InterceptedContinuation(Continuation continuation, CoroutineContext coroutineContext) {
        super(continuation);
        this._context = coroutineContext;
    }

    @Override
    public CoroutineContext getContext() {
        CoroutineContext coroutineContext = this._context;
        // Throws if constructed with a null context, which happens when the completion
        // continuation is null.
        Intrinsics.checkNotNull(coroutineContext);
        return coroutineContext;
    }

    public final Continuation intercepted() {
        Continuation continuation = this.intercepted;
        if (continuation == null) {
            CoroutineContext context = getContext();
            AppHelper appHelper = AppHelper.kindFive;
            ContinuationInterceptor continuationInterceptor = (ContinuationInterceptor) context.get(appHelper);
            // Without an interceptor, or if it returns null, the continuation stands for itself.
            if (continuationInterceptor == null || (continuation = continuationInterceptor.interceptContinuation(this)) == null) {
                continuation = this;
            }
            this.intercepted = continuation;
        }
        return continuation;
    }

    @Override
    public void releaseIntercepted() {
        Continuation continuation = this.intercepted;
        // Only a wrapper made by an interceptor is handed back; when the cache holds this object
        // there is nothing to release.
        if (continuation != null && continuation != this) {
            KeyedNode element = getContext().get(AppHelper.kindFive);
            // Assumes the context still holds the interceptor that produced the wrapper.
            Intrinsics.checkNotNull(element);
            ((ContinuationInterceptor) element).releaseInterceptedContinuation(continuation);
        }
        // Marks the cache released afterwards, so intercepted() then returns the marker instead of
        // wrapping again.
        this.intercepted = ContinuationMarkers.RELEASED;
    }

    public InterceptedContinuation(Continuation continuation) {
        this(continuation, continuation != null ? continuation.getContext() : null);
    }
}

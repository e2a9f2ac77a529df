/*
 * Continuation object for the suspending proceed call of a coil RealInterceptorChain. On resume it
 * stores the result and calls proceed again on the source chain, passing itself.
 */
package unnamed;

import coil.intercept.Interceptor;
import coil.intercept.RealInterceptorChain;

public final class FetchContinuation2 extends InterceptedContinuation {
    public RealInterceptorChain owner;
    public Interceptor cursor;
    public Object result;
    public int label;
    public final RealInterceptorChain source;

    public FetchContinuation2(RealInterceptorChain source, InterceptedContinuation interceptedContinuation) {
        super(interceptedContinuation);
        this.source = source;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit marks this call to proceed as a resume, not a first entry.
        this.label |= Integer.MIN_VALUE;
        return this.source.proceed(null, this);
    }
}

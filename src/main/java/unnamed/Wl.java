/*
 * Extends KeyedNode with a hook that wraps a continuation and a hook that releases a wrapped one.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public interface Wl extends KeyedNode {

    public abstract Continuation interceptContinuation(Continuation continuation);
    public abstract void releaseInterceptedContinuation(Continuation continuation);
}

/*
 * Abstract contract for deciding whether a SharedFlowBase value is accepted and for getting the
 * continuations that belong to it.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public abstract class ContinuationFilter {
    public abstract boolean accepts(SharedFlowBase value);

    public abstract Continuation[] continuations(SharedFlowBase value);
}

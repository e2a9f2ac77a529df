/*
 * Continuation state for a suspending fetchRanking call on DiscoverRepo. Its fields keep the
 * call's request and integer arguments, the last resume result and the state-machine label between
 * suspensions. On resume it re-enters fetchRanking with itself as the continuation.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public final class ContinuationState extends InterceptedContinuation {
    public SortOrder request;
    public int firstInt;
    public int secondInt;
    public int thirdInt;
    public int fourthInt;
    public int fifthInt;
    public Object result;
    /**
     * Position in the suspend function's state machine. Its sign bit is used as a resume marker.
     */
    public int label;
    public final DiscoverRepo repo;

    public ContinuationState(DiscoverRepo discoverRepo, InterceptedContinuation interceptedContinuation) {
        super(interceptedContinuation);
        this.repo = discoverRepo;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Setting the sign bit marks this continuation as being resumed, following the Kotlin
        // coroutine convention, so the callee can tell a resume apart from a fresh call.
        this.label |= Integer.MIN_VALUE;
        // Re-enters fetchRanking with this object as its continuation, so the function can read
        // its saved fields and label.
        return this.repo.fetchRanking(null, 0, 0, 0, 0, this);
    }
}

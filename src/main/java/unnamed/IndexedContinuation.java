/*
 * Resumes fetchCalendarList by storing the resumed result, setting the sign bit of labelBits to
 * mark a resumption, and re-entering with 0 and this object; index and count are not touched here.
 */
package unnamed;

import kotlin.coroutines.Continuation;

/**
 * Continuation state for DiscoverRepo.fetchCalendarList.
 */
public final class IndexedContinuation extends InterceptedContinuation {
    public int index;
    public int count;
    public final DiscoverRepo owner;
    public Object result;
    public int labelBits;

    public IndexedContinuation(DiscoverRepo discoverRepo, InterceptedContinuation completion) {
        super(completion);
        this.owner = discoverRepo;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        labelBits |= Integer.MIN_VALUE;
        return owner.fetchCalendarList(0, this);
    }
}

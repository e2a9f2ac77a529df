/*
 * Resumption state for DiscoverRepo.fetchCalendarDay, holding the resumed result, three saved ints
 * and a label between calls.
 */
package unnamed;

public final class RetryContinuation extends InterceptedContinuation {
    public Object result;
    public final DiscoverRepo this$0;
    public int I$0;
    public int I$1;
    public int I$2;
    public int label;

    public RetryContinuation(DiscoverRepo repo, InterceptedContinuation interceptedContinuation) {
        super(interceptedContinuation);
        this.this$0 = repo;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The zero arguments are passed as they are; the marked label and the saved fields travel
        // with this continuation.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.fetchCalendarDay(0, 0, this);
    }
}

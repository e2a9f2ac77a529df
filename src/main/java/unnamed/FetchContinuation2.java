package unnamed;

/**
 * Suspend-state holder for ItemFetcher.fetch. The null argument is ignored on resume.
 */
public final class FetchContinuation2 extends InterceptedContinuation {
    public ItemFetcher owner;
    public Cursor2 cursor;
    public Object result;
    public int label;
    public final ItemFetcher source;

    public FetchContinuation2(ItemFetcher source, InterceptedContinuation interceptedContinuation) {
        this.source = source;
        super(interceptedContinuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.source.fetch(null, this);
    }
}

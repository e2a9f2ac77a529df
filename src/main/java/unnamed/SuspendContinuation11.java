/*
 * Coroutine continuation that, on resumption, records the result in layout and re-enters
 * Cursor2.execute for its owner, passing only itself.
 */
package unnamed;

public final class SuspendContinuation11 extends InterceptedContinuation {
    public Cursor2 cursor;
    public Producer producer;
    public Handle handle;
    public Entry entry;
    public Object value;
    public Token token;
    public Options options;
    public int index;
    public Object layout;
    public int label;
    public final Cursor2 owner;

    public SuspendContinuation11(Cursor2 owner, InterceptedContinuation completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.layout = result;
        // Sets the top bit of label while keeping the low bits, e.g. 1 becomes -2147483647.
        this.label |= -2147483648;
        return Cursor2.execute(this.owner, null, null, null, null, null, null, this);
    }
}

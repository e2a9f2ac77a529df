/*
 * Resumes SourceManager.resolveSource. invokeSuspend stores the value it is resumed with in
 * result, sets the top bit of stateFlags, then calls resolveSource again with null and false
 * arguments plus this object.
 */
package unnamed;

import android.content.Context;

public final class FetchContinuation4 extends InterceptedContinuation {
    public Context context;
    public boolean forced;
    public String key;
    public final SourceManager owner;
    public Object result;
    public int stateFlags;
    public String url;

    public FetchContinuation4(SourceManager owner, InterceptedContinuation continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // OR-ing in Integer.MIN_VALUE sets only the sign bit and leaves the lower bits of
        // stateFlags as they were.
        this.stateFlags |= Integer.MIN_VALUE;
        return this.owner.resolveSource(null, null, false, false, this);
    }
}

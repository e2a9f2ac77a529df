/*
 * Resume frame for SyncManager.syncHistory. invokeSuspend stores the resumed result, sets the sign
 * bit of label and calls syncHistory again with this frame as its continuation. text, items and
 * context are slots for syncHistory's own saved state.
 */
package unnamed;

import android.content.Context;

import java.util.HashSet;
import kotlin.coroutines.Continuation;

public final class SuspendContinuation5 extends InterceptedContinuation {
    public String text;
    public HashSet items;
    public int label;
    public Object result;
    public Context context;

    public SuspendContinuation5(Continuation continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return SyncManager.INSTANCE.syncHistory(null, this);
    }
}

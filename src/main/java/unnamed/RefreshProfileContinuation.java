/*
 * Keeps the suspended state of AuthStore.refreshProfile between suspensions: the resumed result, a
 * Context slot and label. invokeSuspend records the result, marks label as resumed and calls
 * refreshProfile again with this continuation to carry on.
 */
package unnamed;

import android.content.Context;
import kotlin.coroutines.Continuation;

public final class RefreshProfileContinuation extends InterceptedContinuation {
    public final AuthStore store;
    public Object result;
    public Context context;
    public int label;

    public RefreshProfileContinuation(AuthStore authStore, InterceptedContinuation interceptedContinuation) {
        super(interceptedContinuation);
        this.store = authStore;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // sign bit marks a resumed call
        this.label |= Integer.MIN_VALUE;
        return this.store.refreshProfile(null, this);
    }
}

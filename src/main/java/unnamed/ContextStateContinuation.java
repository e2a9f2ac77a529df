/*
 * Continuation state for WelfareScreenKt.claimPendingRewards, holding a Context, a MutableState,
 * the last result and a label. invokeSuspend stores the result, sets label's top bit and re-enters
 * claimPendingRewards with itself.
 */
package unnamed;

import android.content.Context;

import androidx.compose.runtime.MutableState;
import kotlin.coroutines.Continuation;

public final class ContextStateContinuation extends InterceptedContinuation {

    public Context context;
    public MutableState state;
    public Object result;
    public int label;

    public ContextStateContinuation(Continuation completion) {
        super(completion);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return WelfareScreenKt.claimPendingRewards(null, null, this);
    }
}

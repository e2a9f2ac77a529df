/*
 * Holds the resume result, a label and fields for a context and a state for
 * WelfareScreenKt.doDailyCheckIn. On resume it stores the result, sets the high bit of label and
 * calls that function again, passing nulls for the other arguments and this object as the
 * continuation.
 */
package unnamed;

import android.content.Context;

import androidx.compose.runtime.MutableState;
import kotlin.coroutines.Continuation;

public final class DailyCheckInContinuation extends InterceptedContinuation {
    public Context context;
    public MutableState state;
    public Object result;
    public int label;

    public DailyCheckInContinuation(SuspendContinuation continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return WelfareScreenKt.doDailyCheckIn(null, null, null, this);
    }
}

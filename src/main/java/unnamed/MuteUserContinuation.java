/*
 * Carries the resume result, a label and fields for a context and a timeout for
 * CommunityComposablesKt.muteUser. On resume it sets the high bit of label and calls muteUser
 * again, with this object as its continuation.
 */
package unnamed;

import android.content.Context;
import kotlin.coroutines.Continuation;

public final class MuteUserContinuation extends InterceptedContinuation {
    public Context context;
    public long timeout;
    public Object result;
    public int label;

    public MuteUserContinuation(Continuation continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return CommunityComposablesKt.muteUser(null, null, 0L, null, this);
    }
}

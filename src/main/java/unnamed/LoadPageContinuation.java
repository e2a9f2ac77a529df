/*
 * Continuation state for the suspending PostComposeUi.uploadImage call. Its fields hold the
 * context, the loading and error states, the repository, the request, and the page index and size
 * across a suspension.
 */
package unnamed;

import android.content.Context;

import androidx.compose.runtime.MutableState;
import kotlin.coroutines.Continuation;

public final class LoadPageContinuation extends InterceptedContinuation {
    public Context context;
    public MutableState loadingState;
    public MutableState errorState;
    public ImageItem repository;
    public Resettable request;
    public int pageIndex;
    public int pageSize;
    public Object result;
    public int label;

    public LoadPageContinuation(Continuation continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // sign bit marks that the suspended call is being resumed
        this.label |= Integer.MIN_VALUE;
        // Every argument except this continuation is null. Only this object carries state into the
        // resumed call.
        return PostComposeUi.uploadImage(null, null, null, null, null, this);
    }
}

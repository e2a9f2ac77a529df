/*
 * Click handler that clears the loading flag and then grants download credits. With downloads
 * enabled, it launches a RewardClaimTask in the given scope. That task gets the context, item id,
 * candidate list and the error and done states to report through. Otherwise it adds the credits
 * straight away through WelfareManager and marks the result done at once.
 */
package unnamed;

import android.content.Context;

import androidx.compose.runtime.MutableState;

import java.util.List;

import kotlin.jvm.functions.Function0;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;

public final class DownloadAction implements Function0 {
    public final boolean downloadEnabled;
    public final kotlinx.coroutines.CoroutineScope scope;
    public final Context context;
    public final int itemId;
    public final List candidates;
    public final MutableState loadingState;
    public final MutableState errorState;
    public final MutableState doneState;

    public DownloadAction(boolean downloadEnabled, kotlinx.coroutines.CoroutineScope scope, Context context, int itemId, List candidates, MutableState loadingState, MutableState errorState, MutableState doneState) {
        this.downloadEnabled = downloadEnabled;
        this.scope = scope;
        this.context = context;
        this.itemId = itemId;
        this.candidates = candidates;
        this.loadingState = loadingState;
        this.errorState = errorState;
        this.doneState = doneState;
    }

    @Override
    public final Object invoke() {
        // The loading flag is cleared before either branch. So in the enabled branch it is already
        // false while the launched task is still running.
        this.loadingState.setValue(Boolean.FALSE);
        if (this.downloadEnabled) {
            // Fire-and-forget: the job is not kept, and this method returns before the task runs,
            // so errorState and doneState change later.
            BuildersKt.launch(this.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> new RewardClaimTask(this.context, this.itemId, this.candidates, this.errorState, this.doneState).run(continuation));
        } else {
            WelfareManager.INSTANCE.addDownloadCredits(this.context, this.itemId);
            // Clears any earlier error before setting done, so the UI sees a success with no stale
            // message.
            this.errorState.setValue(null);
            this.doneState.setValue(Boolean.TRUE);
        }
        return KotlinUnit.INSTANCE;
    }
}

/*
 * Click handler with two variants chosen by variant. Both first hide a dialog by writing false to
 * showDialogState, then launch a coroutine in scope with the shared context and countState.
 * Variant 0 writes the state directly and starts ClearCacheJob. Any other value goes through
 * WelfareScreenKt.setBooleanState and starts WelfareRewardClaimer.
 */
package unnamed;

import android.content.Context;

import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.MutableState;

import kotlin.jvm.functions.Function0;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.Unit;
import kotlinx.coroutines.CoroutineScope;

public final class ClickAction implements Function0 {
    public final int variant;
    public final CoroutineScope scope;
    public final MutableState showDialogState;
    public final Context context;
    public final MutableIntState countState;

    public ClickAction(CoroutineScope scope, MutableState showDialogState, Context context, MutableIntState countState, int variant) {
        this.variant = variant;
        this.scope = scope;
        this.showDialogState = showDialogState;
        this.context = context;
        this.countState = countState;
    }

    @Override
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                this.showDialogState.setValue(Boolean.FALSE);
                // The dialog is hidden before the job is launched. launch returns at once, so
                // invoke never waits for the job to finish.
                BuildersKt.launch(this.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ClearCacheJob(this.context, this.countState, null));
                return Unit.INSTANCE;
            default:
                WelfareScreenKt.setBooleanState(this.showDialogState, false);
                BuildersKt.launch(this.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new WelfareRewardClaimer(this.context, this.countState, null));
                return Unit.INSTANCE;
        }
    }
}

/*
 * Click handler whose kind picks between two actions over the same fields. Kind 0 treats onAllowed
 * as a coroutine scope and onDenied as a Context. When allowed it launches a DownloadRewardAction
 * coroutine for count credits; otherwise it adds the credits directly and shows a toast. Any other
 * kind treats the two fields as callbacks, running onAllowed when allowed or passing count to
 * onDenied.
 */
package unnamed;

import android.content.Context;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;

public final class DownloadClickAction implements Function0 {
    /**
     * 0 selects the credits path and any other value the callback path; the casts in each branch
     * fail if the fields do not match the chosen kind.
     */
    public final int kind;
    public final boolean isAllowed;
    public final Object onAllowed;
    public final Object onDenied;
    public final int count;

    public DownloadClickAction(boolean isAllowed, Object onAllowed, Object onDenied, int count, int kind) {
        this.kind = kind;
        this.isAllowed = isAllowed;
        this.onAllowed = onAllowed;
        this.onDenied = onDenied;
        this.count = count;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                kotlinx.coroutines.CoroutineScope coroutineScopeProvider = (kotlinx.coroutines.CoroutineScope) this.onAllowed;
                Context context = (Context) this.onDenied;
                boolean allowed = this.isAllowed;
                int credits = this.count;
                if (allowed) {
                    // The empty context adds nothing to the scope's own context, and the default
                    // start schedules the coroutine right away.
                    BuildersKt.launch(coroutineScopeProvider, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new DownloadRewardAction(credits, null, context));
                } else {
                    WelfareManager.INSTANCE.addDownloadCredits(context, credits);
                    // The toast text is the fixed label followed by the count, so a count of 3
                    // ends in "+3".
                    AppHelper.showToast(context, "下载次数 +" + credits, false);
                }
                return KotlinUnit.INSTANCE;
            default:
                Function0 allowedAction = (Function0) this.onAllowed;
                Function1 deniedAction = (Function1) this.onDenied;
                if (this.isAllowed) {
                    allowedAction.invoke();
                } else {
                    deniedAction.invoke(Integer.valueOf(this.count));
                }
                return KotlinUnit.INSTANCE;
        }
    }
}

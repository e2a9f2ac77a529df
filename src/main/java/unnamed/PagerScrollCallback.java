/*
 * Page-change callback that receives a page index and launches a coroutine in the captured scope
 * to move the pager. Mode 0 runs a PagerScrollJob; any other mode runs a ScrollToPageAction.
 */
package unnamed;

import androidx.compose.foundation.pager.PagerState;

import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineScope;

public final class PagerScrollCallback implements Function1 {
    public final int mode;
    public final CoroutineScope scope;
    public final PagerState pagerState;

    public PagerScrollCallback(int i, CoroutineScope coroutineScopeProvider, PagerState pagerState) {
        this.mode = i;
        this.scope = coroutineScopeProvider;
        this.pagerState = pagerState;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        switch (this.mode) {
            case 0:
                // The argument must be an Integer page index, or the cast throws before anything
                // is launched.
                int iIntValue = ((Integer) obj).intValue();
                PagerScrollJob pagerScrollJob = new PagerScrollJob(this.pagerState, iIntValue, null);
                // Launched with an empty context and default start, so the job inherits the
                // scope's dispatcher and the call returns at once.
                BuildersKt.launch(this.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, pagerScrollJob);
                return KotlinUnit.INSTANCE;
            default:
                int iIntValue2 = ((Integer) obj).intValue();
                PagerState pagerState = this.pagerState;
                ScrollToPageAction pagerAnimateJob = new ScrollToPageAction(pagerState, iIntValue2);
                // The action is wrapped in a lambda that ignores the launched scope and passes
                // only the continuation to run.
                BuildersKt.launch(this.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (launched, continuation) -> pagerAnimateJob.run(continuation));
                return KotlinUnit.INSTANCE;
        }
    }
}

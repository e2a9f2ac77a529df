/*
 * Runs a suspend lambda as a hand-written state machine. invoke creates a fresh instance bound to
 * the given continuation and starts it. label 0 starts scrollToPage with a zero page offset and
 * returns the suspension marker if the call suspends. The resumption then lands in label 1, which
 * only rethrows a failure. Any other label throws.
 */
package unnamed;

import androidx.compose.foundation.pager.PagerState;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.jvm.functions.Function2;

/**
 * PagerScrollCallback's mode 0: moves the pager to the page at once, without an animation
 * (ScrollToPageAction animates). Launched in the callback's scope.
 */
public final class PagerScrollJob extends ArityLambda implements Function2 {
    public final PagerState pagerState;
    public final int page;
    public int label;

    public PagerScrollJob(PagerState pagerState, int page, Continuation continuation) {
        super(2, continuation);
        this.pagerState = pagerState;
        this.page = page;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        // Only the pager and page are copied, so every new instance starts at label 0.
        return new PagerScrollJob(this.pagerState, this.page, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        // The scope argument takes no part in the scroll.
        return ((PagerScrollJob) create(scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        switch (this.label) {
            case 0:
                ResultKt.throwOnFailure(result);
                // label is set before the call, so a resume after suspension enters case 1 rather
                // than scrolling again.
                this.label = 1;
                if (this.pagerState.scrollToPage(this.page, 0f, this) == suspended) {
                    return suspended;
                }
                break;
            case 1:
                ResultKt.throwOnFailure(result);
                break;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        return Unit.INSTANCE;
    }
}

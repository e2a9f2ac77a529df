/*
 * Supplier that reads one property of a pager state on demand, with an integer variant choosing
 * the property. Variants 0, 8 and 13 read the current page; 3 and 11 read the target page; 6, 7
 * and 12 read the page count; 15 and 16 report whether a scroll is in progress as a Boolean. Every
 * other value, including any above 16, reads the settled page.
 */
package unnamed;

import androidx.compose.foundation.pager.LazyLayoutPagerKt;
import androidx.compose.foundation.pager.PagerState;

import kotlin.jvm.functions.Function0;

public final class PagerPageGetter implements Function0 {
    public final int variant;
    public final PagerState pagerState;

    public PagerPageGetter(PagerState pagerState, int variant) {
        this.variant = variant;
        this.pagerState = pagerState;
    }

    @Override
    public final Object invoke() {
        // The read happens inside invoke, so each call sees the pager's value at call time rather
        // than at construction.
        switch (this.variant) {
            case 0:
                return Integer.valueOf(this.pagerState.getCurrentPage());
            case 1:
                return Integer.valueOf(this.pagerState.getSettledPage());
            case 2:
                return Integer.valueOf(this.pagerState.getSettledPage());
            case 3:
                return Integer.valueOf(this.pagerState.getTargetPage());
            case 4:
                return Integer.valueOf(this.pagerState.getSettledPage());
            case 5:
                return Integer.valueOf(this.pagerState.getSettledPage());
            case 6:
                return Integer.valueOf(this.pagerState.getPageCount());
            case 7:
                return Integer.valueOf(this.pagerState.getPageCount());
            case 8:
                return Integer.valueOf(this.pagerState.getCurrentPage());
            case 9:
                return Integer.valueOf(this.pagerState.getSettledPage());
            case 10:
                return Integer.valueOf(this.pagerState.getSettledPage());
            case 11:
                return Integer.valueOf(this.pagerState.getTargetPage());
            case 12:
                return Integer.valueOf(this.pagerState.getPageCount());
            case 13:
                return Integer.valueOf(this.pagerState.getCurrentPage());
            case 14:
                return Integer.valueOf(this.pagerState.getSettledPage());
            case 15:
                // Only variants 15 and 16 return a Boolean, so callers must cast according to the
                // variant they built.
                return Boolean.valueOf(this.pagerState.isScrollInProgress());
            case 16:
                return Boolean.valueOf(this.pagerState.isScrollInProgress());
            default:
                return Integer.valueOf(this.pagerState.getSettledPage());
        }
    }
}

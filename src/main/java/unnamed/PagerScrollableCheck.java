/*
 * Calls one of four pager-semantics lambdas in Compose's PagerKt by name through
 * LibraryLambdasKt.callLibraryLambda. It passes the captured pager state and coroutine scope and
 * returns whatever that call returns.
 */
package unnamed;

import androidx.compose.foundation.pager.PagerKt;
import androidx.compose.foundation.pager.PagerState;

import kotlin.jvm.functions.Function0;
import kotlinx.coroutines.CoroutineScope;

public final class PagerScrollableCheck implements Function0 {
    public final int variant;
    public final PagerState pagerState;
    public final CoroutineScope scope;

    /**
     * The constructor takes the scope before the pager state, while every stored call passes the
     * pager state first.
     */
    public PagerScrollableCheck(int i, CoroutineScope coroutineScopeProvider, PagerState pagerState) {
        this.variant = i;
        this.pagerState = pagerState;
        this.scope = coroutineScopeProvider;
    }

    @Override
    public final Object invoke() {
        int i = this.variant;
        CoroutineScope coroutineScopeProvider = this.scope;
        switch (i) {
            case 0:
                return LibraryLambdasKt.callLibraryLambda("androidx.compose.foundation.pager.PagerKt", "pagerSemantics$lambda$0$0", this.pagerState, coroutineScopeProvider);
            case 1:
                return LibraryLambdasKt.callLibraryLambda("androidx.compose.foundation.pager.PagerKt", "pagerSemantics$lambda$0$1", this.pagerState, coroutineScopeProvider);
            case 2:
                return LibraryLambdasKt.callLibraryLambda("androidx.compose.foundation.pager.PagerKt", "pagerSemantics$lambda$0$2", this.pagerState, coroutineScopeProvider);
            // Any variant other than 0, 1 or 2, including negative ones, goes to the fourth
            // lambda.
            default:
                return LibraryLambdasKt.callLibraryLambda("androidx.compose.foundation.pager.PagerKt", "pagerSemantics$lambda$0$3", this.pagerState, coroutineScopeProvider);
        }
    }
}

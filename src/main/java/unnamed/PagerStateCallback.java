/*
 * One-argument function that forwards to one of two PagerState lambdas by name. classId 0 passes a
 * Float to the scrollable-state lambda and returns its result; any other id passes a
 * NestedPrefetchScope to the prefetch-state lambda.
 */
package unnamed;

import androidx.compose.foundation.lazy.layout.NestedPrefetchScope;
import androidx.compose.foundation.pager.PagerState;

import kotlin.jvm.functions.Function1;

public final class PagerStateCallback implements Function1 {
    public final int classId;
    public final PagerState pagerState;

    public PagerStateCallback(PagerState pagerState, int i) {
        this.classId = i;
        this.pagerState = pagerState;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.classId) {
            case 0:
                // obj must be a Float in this case, or the cast throws.
                float fFloatValue = (Float) obj;
                return LibraryLambdasKt.callLibraryLambda("androidx.compose.foundation.pager.PagerState", "scrollableState$lambda$0", this.pagerState, fFloatValue);
            // Every classId other than 0 takes this branch, so obj must be a NestedPrefetchScope
            // here.
            default:
                return LibraryLambdasKt.callLibraryLambda("androidx.compose.foundation.pager.PagerState", "prefetchState$lambda$0", this.pagerState, (NestedPrefetchScope) obj);
        }
    }
}

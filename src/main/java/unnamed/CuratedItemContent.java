/*
 * Composable body of a lazy-list item that draws a row through HomeScreenComponents.hotRow,
 * passing the captured items, the click callback and the action callback. The two variants differ
 * only in their trace key and in the final int given to hotRow, 0 versus 4. Both skip their body
 * when the changed flags show nothing needs re-running.
 */
package unnamed;

import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import java.util.List;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;

public final class CuratedItemContent implements Function3 {
    public final int variant;
    public final List $items;
    public final Function1 $onItemClick;
    public final Function1 $onItemAction;

    public CuratedItemContent(List items, Function1 onItemClick, Function1 onItemAction, int variant) {
        this.variant = variant;
        this.$items = items;
        this.$onItemClick = onItemClick;
        this.$onItemAction = onItemAction;
    }

    @Override
    public final Object invoke(Object scopeArg, Object composerArg, Object changedArg) {
        int variant = this.variant;
        LazyItemScope scope = (LazyItemScope) scopeArg;
        switch (variant) {
            case 0:
                {
                    Composer composer = (Composer) composerArg;
                    int intValue = (Integer) changedArg;
                    Intrinsics.checkNotNullParameter(scope, "$this$item");
                    // With changed = 16, 16 & 0x11 equals 16, so false is passed and the composer
                    // may skip. With changed = 0 or 1, the masked value is not 16, so true is
                    // passed and the body runs.
                    if (composer.shouldExecute((intValue & 0x11) != 16, intValue & 1)) {
                        // traceEventStart and traceEventEnd are each guarded by the same check, so
                        // every started trace event is ended within this call.
                        if (ComposerKt.isTraceInProgress()) {
                            ComposerKt.traceEventStart(997702316, intValue, -1,
                                    "com.rentalio.anime.ui.home.CuratedContent.<anonymous>.<anonymous>.<anonymous> (HomeScreen.kt:1663)");
                        }
                        // The third argument to hotRow is fixed at false in both variants.
                        HomeScreenComponents.hotRow($items, $onItemClick, false, $onItemAction, composer, 0, 0);
                        if (ComposerKt.isTraceInProgress()) {
                            ComposerKt.traceEventEnd();
                        }
                    } else {
                        // A skipped body must still close its group so the composer's recorded
                        // structure stays aligned with the previous composition.
                        composer.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
            default:
                {
                    Composer composer = (Composer) composerArg;
                    int intValue = (Integer) changedArg;
                    Intrinsics.checkNotNullParameter(scope, "$this$item");
                    if (composer.shouldExecute((intValue & 0x11) != 16, intValue & 1)) {
                        if (ComposerKt.isTraceInProgress()) {
                            ComposerKt.traceEventStart(-2022936102, intValue, -1,
                                    "com.rentalio.anime.ui.home.CuratedContent.<anonymous>.<anonymous>.<anonymous> (HomeScreen.kt:1673)");
                        }
                        // Same call as variant 0, except that the final int argument is 4 instead
                        // of 0.
                        HomeScreenComponents.hotRow($items, $onItemClick, false, $onItemAction, composer, 0, 4);
                        if (ComposerKt.isTraceInProgress()) {
                            ComposerKt.traceEventEnd();
                        }
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
        }
    }
}

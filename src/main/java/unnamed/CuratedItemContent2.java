/*
 * Supplies lazy-list item content that draws HomeScreenComponents.QuickActionRow with three stored
 * callbacks, skipping it when the composer reports nothing to do. The two kinds differ only in the
 * trace key and label recorded while tracing is on. The row and its arguments are identical in
 * both.
 */
package unnamed;

import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

public final class CuratedItemContent2 implements Function3 {

    /**
     * 0 selects the first trace label; any other value takes the default branch.
     */
    public final int kind;

    public final Function0 adaptedOnAlbumClick;
    public final Function0 adaptedOnTagClick;
    public final Function0 favorite;

    /**
     * The callbacks are stored in the given order and handed to QuickActionRow in that same order.
     */
    public CuratedItemContent2(Function0 onFabClick, Function0 onEmptyAction, Function0 extraContent, int kind) {
        this.kind = kind;
        this.adaptedOnAlbumClick = onFabClick;
        this.adaptedOnTagClick = onEmptyAction;
        this.favorite = extraContent;
    }

    @Override
    public final Object invoke(Object item, Object composerArg, Object changedArg) {
        switch(this.kind) {
            case 0: {
                LazyItemScope scope = (LazyItemScope)item;
                Composer composer = (Composer)composerArg;
                int changed = (Integer)changedArg;
                // A null scope receiver throws here, before anything is composed.
                Intrinsics.checkNotNullParameter(scope, "$this$item");
                // shouldExecute gets whether the bits under mask 17 differ from 16, plus the low
                // bit. For example, changed = 16 gives 16 & 17 = 16, so the first argument is
                // false and the row may be skipped, while changed = 0 or 17 makes it true.
                if (!composer.shouldExecute((changed & 17) != 16, changed & 1)) {
                    composer.skipToGroupEnd();
                } else {
                    // Trace events are recorded only while a trace is in progress; the matching
                    // end call below is guarded by the same check.
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-2044551599, changed, -1, "com.rentalio.anime.ui.home.CuratedContent.<anonymous>.<anonymous>.<anonymous> (HomeScreen.kt:1665)");
                    }

                    // The row receives 0 as its changed mask.
                    HomeScreenComponents.QuickActionRow(this.adaptedOnAlbumClick, this.adaptedOnTagClick, this.favorite, composer, 0);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                }

                return KotlinUnit.INSTANCE;
            }
            default: {
                LazyItemScope scope = (LazyItemScope)item;
                Composer composer = (Composer)composerArg;
                int changed = (Integer)changedArg;
                Intrinsics.checkNotNullParameter(scope, "$this$item");
                // Uses the same skip test as the first branch; only the trace key and label below
                // differ.
                if (!composer.shouldExecute((changed & 17) != 16, changed & 1)) {
                    composer.skipToGroupEnd();
                } else {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-1495099882, changed, -1, "com.rentalio.anime.ui.home.SectionedCurated.<anonymous>.<anonymous>.<anonymous> (HomeScreen.kt:1730)");
                    }

                    HomeScreenComponents.QuickActionRow(this.adaptedOnAlbumClick, this.adaptedOnTagClick, this.favorite, composer, 0);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                }

                return KotlinUnit.INSTANCE;
            }
        }
    }
}

/*
 * Header content lambda for a column that emits a vertical spacer sized to the top padding plus a
 * fixed gap. Variant 0 adds 12 and traces under a profile screen label, and any other variant adds
 * 14 under a welfare screen label. Each call skips its work when the change flags allow it, and it
 * emits trace events only while tracing is active.
 */
package unnamed;

import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.unit.Dp;

import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;

public final class TopFadeSpacer implements Function3 {
    public final int variant;
    public final PaddingValues padding;

    public TopFadeSpacer(PaddingValues padding, int variant) {
        this.variant = variant;
        this.padding = padding;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        // The third argument carries the composer change flags that decide skipping below.
        int intValue = ((Integer) obj3).intValue();
        int i = this.variant;
        PaddingValues paddingValues = this.padding;
        switch (i) {
            case 0:
                ColumnScope columnScope = (ColumnScope) obj;
                Composer composer = (Composer) obj2;
                Intrinsics.checkNotNullParameter(columnScope, "$this$TopFadeHeader");
                // Only when bit 4 is set and bit 0 clear, that is (intValue & 17) == 16, may the
                // body skip: 16 may skip, while 17 or 0 always runs.
                if (composer.shouldExecute((intValue & 17) != 16, intValue & 1)) {
                    if (ComposerKt.isTraceInProgress()) {
                        // The trace key and label are seen only by tracing tools and do not affect
                        // layout.
                        ComposerKt.traceEventStart(376409095, intValue, -1, "com.example.anime.ui.profile.ProfileScreen.<anonymous>.<anonymous> (ProfileScreen.kt:205)");
                    }
                    Modifier.Companion companion = Modifier.Companion;
                    float spacing = 12;
                    // For example, a top padding of 24 gives a spacer of 12 + 24 = 36. The padding
                    // is read at call time from the captured padding values.
                    LayoutHelpers.verticalSpacer(spacing + ComposeJavaBridge.topPaddingDp(paddingValues), companion, composer, 0);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                } else {
                    // Skipping leaves the previously emitted spacer in place.
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            default:
                ColumnScope headerScope = (ColumnScope) obj;
                Composer headerComposer = (Composer) obj2;
                Intrinsics.checkNotNullParameter(headerScope, "$this$TopFadeHeader");
                if (headerComposer.shouldExecute((intValue & 17) != 16, intValue & 1)) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(319264804, intValue, -1, "com.example.anime.ui.welfare.WelfareScreen.<anonymous>.<anonymous> (WelfareScreen.kt:591)");
                    }
                    Modifier.Companion headerCompanion = Modifier.Companion;
                    float headerSpacing = 14;
                    // Same calculation with 14, so a top padding of 24 gives 38.
                    LayoutHelpers.verticalSpacer(headerSpacing + ComposeJavaBridge.topPaddingDp(paddingValues), headerCompanion, headerComposer, 0);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                } else {
                    headerComposer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
        }
    }
}

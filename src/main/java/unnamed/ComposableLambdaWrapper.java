/*
 * Holds many small composable and helper lambdas in one Function3 class, with the body chosen by
 * an index fixed at construction. Indices 0 to 11 are slot bodies for lazy list items and box
 * cells. Each one checks its receiver, asks the composer whether it must run given the change
 * flags, wraps the call in optional tracing, and otherwise skips to the end of its group. Those
 * bodies place vertical spacers, a list section header, a block icon, a gap above the navigation
 * bar, or a tab state box. Indices 12 to 14 return Unit, 15 forwards a measure call, and every
 * other index builds an IME nested-scroll modifier inside the given composer.
 */
package unnamed;

import androidx.compose.foundation.gestures.DragGestureDetectorKt;
import androidx.compose.foundation.layout.BoxScope;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.foundation.layout.WindowInsets;
import androidx.compose.foundation.layout.WindowInsetsConnection_androidKt;
import androidx.compose.foundation.layout.WindowInsetsKt;
import androidx.compose.foundation.layout.WindowInsets_androidKt;
import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.rounded.BlockKt;
import androidx.compose.material3.IconKt;
import androidx.compose.material3.SliderDefaults;
import androidx.compose.runtime.Applier;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.composer.RememberManager;
import androidx.compose.runtime.composer.gapbuffer.SlotWriter;
import androidx.compose.runtime.composer.linkbuffer.SlotTableEditor;
import androidx.compose.runtime.composer.linkbuffer.changelist.Operation;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.geometry.Offset;
import androidx.compose.ui.input.pointer.PointerInputChange;
import androidx.compose.ui.layout.Measurable;
import androidx.compose.ui.layout.MeasureScope;
import androidx.compose.ui.unit.Constraints;
import androidx.compose.ui.unit.Dp;

import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

/**
 * The only state is the final index, so nothing is captured. Two instances built with the same
 * index behave the same, and one instance can be reused wherever that body is needed.
 */
public final class ComposableLambdaWrapper implements Function3 {
    /**
     * Set once in the constructor and read on every invoke. The values 0 to 15 select a named
     * case, and any other value, negatives included, falls through to the default branch.
     */
    public final int index;

    public ComposableLambdaWrapper(int i) {
        this.index = i;
    }

    /**
     * The three arguments arrive as Object, and each case casts them to the shapes its body
     * expects. If a caller passes the wrong shape for the chosen index, the cast fails with a
     * ClassCastException before any composition work starts.
     */
    @Override
    public final Object invoke(Object p1, Object p2, Object p3) {
        switch (this.index) {
            case 0:
                // For cases 0 to 4 and 7 to 11, the first argument is the lazy list item receiver.
                // No case reads it beyond the null check.
                LazyItemScope item = (LazyItemScope) p1;
                Composer $composer = (Composer) p2;
                // The change flags come boxed as an Integer, so a null third argument would fail
                // while unboxing.
                int $dirty = ((Integer) p3).intValue();
                // Rejects a null receiver before the composer is touched. The error message names
                // the receiver as it appears in the lambda.
                Intrinsics.checkNotNullParameter(item, "$this$item");
                // shouldExecute gets two inputs: whether bits 0 and 4 differ from the pattern 16,
                // and the low force bit. For example, $dirty = 16 gives 16 & 17 = 16, so the first
                // input is false with the force bit clear, and the composer may skip. $dirty = 17
                // gives 17, which is not 16, so the body runs.
                if ($composer.shouldExecute(($dirty & 17) != 16, $dirty & 1)) {
                    // Tracing costs almost nothing unless a trace is active. The start call here
                    // is paired with the end call after the body, and both sit inside the execute
                    // branch, so they always stay balanced.
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-1703981001, $dirty, -1, "com.rentalio.anime.ui.community.ComposableSingletons$PostDetailScreenKt.lambda$-1703981001.<anonymous> (PostDetailScreen.kt:1201)");
                    }
                    // Places a 12 dp vertical spacer. The flag value 6 follows the Compose calling
                    // convention for the leading argument, and cases 2 to 4 pass the same flag.
                    LayoutHelpers.verticalSpacer(12f, Modifier.Companion, $composer, 6);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                } else {
                    // On a skip, the composer moves past this group and keeps what it emitted last
                    // time. The spacer therefore stays on screen without being emitted again.
                    $composer.skipToGroupEnd();
                }
                // Unit is returned on both the executed and the skipped path, as Function3
                // requires a result.
                return KotlinUnit.INSTANCE;
            case 1:
                LazyItemScope rankingItem = (LazyItemScope) p1;
                Composer $composer2 = (Composer) p2;
                int $dirty2 = ((Integer) p3).intValue();
                Intrinsics.checkNotNullParameter(rankingItem, "$this$item");
                // Uses the same execute-or-skip gate as case 0. The flag arithmetic is shared by
                // cases 0 to 11.
                if ($composer2.shouldExecute(($dirty2 & 17) != 16, $dirty2 & 1)) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-292654758, $dirty2, -1, "com.rentalio.anime.ui.ranking.ComposableSingletons$RankingScreenKt.lambda$-292654758.<anonymous> (RankingScreen.kt:301)");
                    }
                    // The header takes no arguments other than the composer, so it gets 0 for its
                    // change flags.
                    RankingScreenKt.ListSectionHeader($composer2, 0);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                } else {
                    $composer2.skipToGroupEnd();
                }
                return KotlinUnit.INSTANCE;
            case 2:
                LazyItemScope item2 = (LazyItemScope) p1;
                Composer $composer3 = (Composer) p2;
                int $dirty3 = ((Integer) p3).intValue();
                Intrinsics.checkNotNullParameter(item2, "$this$item");
                if ($composer3.shouldExecute(($dirty3 & 17) != 16, $dirty3 & 1)) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-340618603, $dirty3, -1, "com.rentalio.anime.ui.ranking.ComposableSingletons$RankingScreenKt.lambda$-340618603.<anonymous> (RankingScreen.kt:364)");
                    }
                    // Cases 0, 2, 3 and 4 differ only in spacer height (12, 40, 8 and 16 dp) and
                    // in their trace keys.
                    LayoutHelpers.verticalSpacer(40f, Modifier.Companion, $composer3, 6);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                } else {
                    $composer3.skipToGroupEnd();
                }
                return KotlinUnit.INSTANCE;
            case 3:
                LazyItemScope item3 = (LazyItemScope) p1;
                Composer $composer4 = (Composer) p2;
                int $dirty4 = ((Integer) p3).intValue();
                Intrinsics.checkNotNullParameter(item3, "$this$item");
                if ($composer4.shouldExecute(($dirty4 & 17) != 16, $dirty4 & 1)) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(660076760, $dirty4, -1, "com.rentalio.anime.ui.search.ComposableSingletons$SearchScreenKt.lambda$660076760.<anonymous> (SearchScreen.kt:1063)");
                    }
                    LayoutHelpers.verticalSpacer(8f, Modifier.Companion, $composer4, 6);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                } else {
                    $composer4.skipToGroupEnd();
                }
                return KotlinUnit.INSTANCE;
            case 4:
                LazyItemScope item4 = (LazyItemScope) p1;
                Composer $composer5 = (Composer) p2;
                int $dirty5 = ((Integer) p3).intValue();
                Intrinsics.checkNotNullParameter(item4, "$this$item");
                if ($composer5.shouldExecute(($dirty5 & 17) != 16, $dirty5 & 1)) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-1080754708, $dirty5, -1, "com.rentalio.anime.ui.settings.ComposableSingletons$SettingsScreenKt.lambda$-1080754708.<anonymous> (SettingsScreen.kt:850)");
                    }
                    LayoutHelpers.verticalSpacer(16f, Modifier.Companion, $composer5, 6);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                } else {
                    $composer5.skipToGroupEnd();
                }
                return KotlinUnit.INSTANCE;
            case 5:
                BoxScope PickCell = (BoxScope) p1;
                Composer $composer6 = (Composer) p2;
                int $dirty6 = ((Integer) p3).intValue();
                // In cases 5 and 6 the receiver is a BoxScope for a cell's content slot. The body
                // does not use it.
                Intrinsics.checkNotNullParameter(PickCell, "$this$PickCell");
                if ($composer6.shouldExecute(($dirty6 & 17) != 16, $dirty6 & 1)) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-47114928, $dirty6, -1, "com.rentalio.anime.ui.theme.ComposableSingletons$ThemeCenterScreenKt.lambda$-47114928.<anonymous> (ThemeCenterScreen.kt:1510)");
                    }
                    // Cases 5 and 6 run the same icon body. Only their trace keys differ, so a
                    // trace can still tell the two call sites apart.
                    ComposableLambdaWrapperBodies.blockIcon20($composer6, 0);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                } else {
                    $composer6.skipToGroupEnd();
                }
                // Returns Unit even when the composer skipped the icon.
                return KotlinUnit.INSTANCE;
            case 6:
                BoxScope it = (BoxScope) p1;
                Composer $composer7 = (Composer) p2;
                int $dirty7 = ((Integer) p3).intValue();
                Intrinsics.checkNotNullParameter(it, "$this$PickCell");
                if ($composer7.shouldExecute(($dirty7 & 17) != 16, $dirty7 & 1)) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(1084086329, $dirty7, -1, "com.rentalio.anime.ui.theme.ComposableSingletons$ThemeCenterScreenKt.lambda$1084086329.<anonymous> (ThemeCenterScreen.kt:1831)");
                    }
                    ComposableLambdaWrapperBodies.blockIcon20($composer7, 0);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                } else {
                    $composer7.skipToGroupEnd();
                }
                return KotlinUnit.INSTANCE;
            case 7:
                LazyItemScope item5 = (LazyItemScope) p1;
                Composer $composer8 = (Composer) p2;
                int $dirty8 = ((Integer) p3).intValue();
                Intrinsics.checkNotNullParameter(item5, "$this$item");
                // Case 7 keeps the same gate, but its body takes a runtime inset, as its inner
                // comment explains.
                if ($composer8.shouldExecute(($dirty8 & 17) != 16, $dirty8 & 1)) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-277758498, $dirty8, -1, "com.rentalio.anime.ui.community.ComposableSingletons$UserProfileScreenKt.lambda$-277758498.<anonymous> (UserProfileScreen.kt:484)");
                    }
                    Modifier.Companion companion = Modifier.Companion;
                    // The bottom inset is read during composition, so the spacer height follows
                    // changes to the navigation bar.
                    // The height is 24 dp plus the inset, for example 24 + 48 = 72 dp. The flags
                    // are 0 because the height depends on a runtime value rather than constants.
                    ComposableLambdaWrapperBodies.navigationBarGap(24f, $composer8, 0);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                } else {
                    $composer8.skipToGroupEnd();
                }
                return KotlinUnit.INSTANCE;
            case 8:
                LazyItemScope item6 = (LazyItemScope) p1;
                Composer $composer9 = (Composer) p2;
                int $dirty9 = ((Integer) p3).intValue();
                Intrinsics.checkNotNullParameter(item6, "$this$item");
                if ($composer9.shouldExecute(($dirty9 & 17) != 16, $dirty9 & 1)) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(13521977, $dirty9, -1, "com.rentalio.anime.ui.community.ComposableSingletons$UserProfileScreenKt.lambda$13521977.<anonymous> (UserProfileScreen.kt:414)");
                    }
                    // Cases 8 to 11 each hand a different UserProfileTabContents field to
                    // TabStateBox. The field is read on every run of the body, and each call
                    // passes flag 6 as the spacer calls do.
                    DispatcherSlotsKt.TabStateBox(UserProfileTabContents.tabContentLine414, $composer9, 6);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                } else {
                    $composer9.skipToGroupEnd();
                }
                return KotlinUnit.INSTANCE;
            case 9:
                LazyItemScope item7 = (LazyItemScope) p1;
                Composer $composer10 = (Composer) p2;
                int $dirty10 = ((Integer) p3).intValue();
                Intrinsics.checkNotNullParameter(item7, "$this$item");
                if ($composer10.shouldExecute(($dirty10 & 17) != 16, $dirty10 & 1)) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(473974849, $dirty10, -1, "com.rentalio.anime.ui.community.ComposableSingletons$UserProfileScreenKt.lambda$473974849.<anonymous> (UserProfileScreen.kt:420)");
                    }
                    DispatcherSlotsKt.TabStateBox(UserProfileTabContents.tabContentLine420, $composer10, 6);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                } else {
                    $composer10.skipToGroupEnd();
                }
                return KotlinUnit.INSTANCE;
            case 10:
                LazyItemScope item8 = (LazyItemScope) p1;
                Composer $composer11 = (Composer) p2;
                int $dirty11 = ((Integer) p3).intValue();
                Intrinsics.checkNotNullParameter(item8, "$this$item");
                if ($composer11.shouldExecute(($dirty11 & 17) != 16, $dirty11 & 1)) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-1883077566, $dirty11, -1, "com.rentalio.anime.ui.community.ComposableSingletons$UserProfileScreenKt.lambda$-1883077566.<anonymous> (UserProfileScreen.kt:453)");
                    }
                    DispatcherSlotsKt.TabStateBox(UserProfileTabContents.tabContentLine453, $composer11, 6);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                } else {
                    $composer11.skipToGroupEnd();
                }
                return KotlinUnit.INSTANCE;
            case 11:
                LazyItemScope item9 = (LazyItemScope) p1;
                Composer $composer12 = (Composer) p2;
                int $dirty12 = ((Integer) p3).intValue();
                Intrinsics.checkNotNullParameter(item9, "$this$item");
                if ($composer12.shouldExecute(($dirty12 & 17) != 16, $dirty12 & 1)) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(1773263434, $dirty12, -1, "com.rentalio.anime.ui.community.ComposableSingletons$UserProfileScreenKt.lambda$1773263434.<anonymous> (UserProfileScreen.kt:459)");
                    }
                    DispatcherSlotsKt.TabStateBox(UserProfileTabContents.tabContentLine459, $composer12, 6);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                } else {
                    $composer12.skipToGroupEnd();
                }
                return KotlinUnit.INSTANCE;
            case 12:
                // Cases 12 onward are plain delegates. They do no composition bookkeeping and
                // return whatever the target call returns.
                // detectDragGestures' default onDragStart (down, slop change, over-slop): nothing to do.
                return KotlinUnit.INSTANCE;
            case 13:
                // The runtime's TestOperation default body (applier, slots, remember manager): nothing to do.
                return KotlinUnit.INSTANCE;
            case 14:
                // Ignores all three arguments and has no side effects.
                return KotlinUnit.INSTANCE;
            case 15:
                // The casts follow measure-lambda order: first the scope that builds the result,
                // then the child to measure, then the constraints from the parent. A caller must
                // pass them in that order.
                return ComposableLambdaWrapperBodies.sliderTrackMeasure((MeasureScope) p1, (Measurable) p2, (Constraints) p3);
            // The third argument is never read on this path. The modifier in p1 is decorated
            // first, and the result is then materialized against the composer in p2, so its
            // composed part is resolved in this composition.
            default:
                // The default branch expects a Modifier, a Composer and a boxed Integer; any index
                // not matched above lands here.
                // imeNestedScroll's composed body: the modifier scrolling along with the IME's bottom inset.
                return ComposedModifierKt.materializeModifier((Composer) p2, WindowInsetsConnection_androidKt.imeNestedScroll((Modifier) p1));
        }
    }
}

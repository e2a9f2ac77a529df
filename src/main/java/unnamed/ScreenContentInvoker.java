/*
 * Restart lambda for a set of parameterless composables. The kind given at construction picks one
 * target, and invoke calls it with the composer and a changed mask built from the stored int.
 * Several kinds reach the same target and so behave alike. Kind 16 is the exception: it applies
 * the skip test to the incoming mask itself and treats the stored int as a position, drawing a
 * numbered badge.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function2;

public final class ScreenContentInvoker implements Function2 {

    /**
     * Values 0 to 28 each have a case; any other value, negatives included, reaches the default
     * essenceChip branch.
     */
    public final int kind;

    /**
     * Serves as the changed mask for every kind except 16, where it is a zero-based position
     * instead.
     */
    public final int firstParam;

    /**
     * value becomes firstParam, and kind fixes which target invoke calls.
     */
    public ScreenContentInvoker(int value, int kind) {
        this.kind = kind;
        this.firstParam = value;
    }

    @Override
    public final Object invoke(Object param1, Object param2) {
        switch (this.kind) {
            case 0: {
                // The incoming int is only checked by getClass below, which throws on null or a
                // non-Integer; its number is never read.
                Composer composer = (Composer) param1;
                ((Integer) param2).getClass();
                // The mask is firstParam with the low bit set. For example, a stored 0 becomes 1
                // before updateChangedFlags adjusts it for the restart.
                AboutComposables.BrandHeader(composer, RecomposeScopeImplKt.updateChangedFlags(this.firstParam | 1));
                return KotlinUnit.INSTANCE;
            }
            case 1: {
                ((Integer) param2).getClass();
                Composer composer = (Composer) param1;
                // CrashLogCard gets the composer and the derived mask, like every fixed-target
                // kind.
                AboutComposables.CrashLogCard(composer, RecomposeScopeImplKt.updateChangedFlags(this.firstParam | 1));
                return KotlinUnit.INSTANCE;
            }
            case 2: {
                Composer composer = (Composer) param1;
                ((Integer) param2).getClass();
                AboutComposables.ContactCard(composer, RecomposeScopeImplKt.updateChangedFlags(this.firstParam | 1));
                return KotlinUnit.INSTANCE;
            }
            // Kinds 3 through 9 all call AnnouncementDialog with the same arguments, so which of
            // them was chosen makes no difference here.
            case 3: {
                ((Integer) param2).getClass();
                Composer composer = (Composer) param1;
                AnnouncementDialogKt.AnnouncementDialog(composer, RecomposeScopeImplKt.updateChangedFlags(this.firstParam | 1));
                return KotlinUnit.INSTANCE;
            }
            case 4: {
                ((Integer) param2).getClass();
                Composer composer = (Composer) param1;
                AnnouncementDialogKt.AnnouncementDialog(composer, RecomposeScopeImplKt.updateChangedFlags(this.firstParam | 1));
                return KotlinUnit.INSTANCE;
            }
            // Identical to kinds 3, 4 and 6 to 9.
            case 5: {
                ((Integer) param2).getClass();
                Composer composer = (Composer) param1;
                AnnouncementDialogKt.AnnouncementDialog(composer, RecomposeScopeImplKt.updateChangedFlags(this.firstParam | 1));
                return KotlinUnit.INSTANCE;
            }
            case 6: {
                ((Integer) param2).getClass();
                Composer composer = (Composer) param1;
                AnnouncementDialogKt.AnnouncementDialog(composer, RecomposeScopeImplKt.updateChangedFlags(this.firstParam | 1));
                return KotlinUnit.INSTANCE;
            }
            case 7: {
                ((Integer) param2).getClass();
                Composer composer = (Composer) param1;
                AnnouncementDialogKt.AnnouncementDialog(composer, RecomposeScopeImplKt.updateChangedFlags(this.firstParam | 1));
                return KotlinUnit.INSTANCE;
            }
            case 8: {
                ((Integer) param2).getClass();
                Composer composer = (Composer) param1;
                AnnouncementDialogKt.AnnouncementDialog(composer, RecomposeScopeImplKt.updateChangedFlags(this.firstParam | 1));
                return KotlinUnit.INSTANCE;
            }
            // The last of the seven AnnouncementDialog kinds.
            case 9: {
                ((Integer) param2).getClass();
                Composer composer = (Composer) param1;
                AnnouncementDialogKt.AnnouncementDialog(composer, RecomposeScopeImplKt.updateChangedFlags(this.firstParam | 1));
                return KotlinUnit.INSTANCE;
            }
            // From here each kind calls a different target until 13 and 14, which share one.
            case 10: {
                ((Integer) param2).getClass();
                Composer composer = (Composer) param1;
                CalendarScreenKt.LoadingState(composer, RecomposeScopeImplKt.updateChangedFlags(this.firstParam | 1));
                return KotlinUnit.INSTANCE;
            }
            case 11: {
                ((Integer) param2).getClass();
                Composer composer = (Composer) param1;
                // DownloadsEmptyState receives only the composer and the derived mask.
                DownloadScreenKt.DownloadsEmptyState(composer, RecomposeScopeImplKt.updateChangedFlags(this.firstParam | 1));
                return KotlinUnit.INSTANCE;
            }
            case 12: {
                Composer composer = (Composer) param1;
                ((Integer) param2).getClass();
                FavoritesScreenKt.emptyState(composer, RecomposeScopeImplKt.updateChangedFlags(this.firstParam | 1));
                return KotlinUnit.INSTANCE;
            }
            // Kinds 13 and 14 both call BrowserUtils.ForceUpdateGate with the same mask.
            case 13: {
                ((Integer) param2).getClass();
                Composer composer = (Composer) param1;
                BrowserUtils.ForceUpdateGate(composer, RecomposeScopeImplKt.updateChangedFlags(this.firstParam | 1));
                return KotlinUnit.INSTANCE;
            }
            case 14: {
                ((Integer) param2).getClass();
                Composer composer = (Composer) param1;
                BrowserUtils.ForceUpdateGate(composer, RecomposeScopeImplKt.updateChangedFlags(this.firstParam | 1));
                return KotlinUnit.INSTANCE;
            }
            // HistoryScreenKtKt.EmptyState is a separate target from FavoritesScreenKt.emptyState
            // above, even though the names are alike.
            case 15: {
                ((Integer) param2).getClass();
                Composer composer = (Composer) param1;
                HistoryScreenKtKt.EmptyState(composer, RecomposeScopeImplKt.updateChangedFlags(this.firstParam | 1));
                return KotlinUnit.INSTANCE;
            }
            // Only this kind reads the incoming changed value, using it for the skip test instead
            // of just checking it.
            case 16: {
                Composer composer = (Composer) param1;
                int changed = (Integer) param2;
                // The first argument is false only when the bits under mask 3 equal 2. For
                // example, changed = 2 gives 2 & 3 = 2 and allows a skip, while 0, 1 or 3 make it
                // true.
                if (!composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    composer.skipToGroupEnd();
                    return KotlinUnit.INSTANCE;
                }

                // Trace start and end are both guarded by isTraceInProgress.
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventStart(1390918985, changed, -1, "com.rentalio.anime.ui.home.HotRow.<anonymous>.<anonymous>.<anonymous>.<anonymous> (HomeScreen.kt:2371)");
                }

                // firstParam is zero-based here, so the badge shows one higher: a stored 0 becomes
                // rank 1.
                int rank = this.firstParam + 1;
                // The badge gets a Modifier padded by 6f and 48 as its changed mask.
                HomeScreenComponents.RankBadge(LayoutHelpers.padding(Modifier.Companion, 6f), rank, composer, 48);
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventEnd();
                    // Both exits return Unit; this early return only ends the traced path.
                    return KotlinUnit.INSTANCE;
                }

                return KotlinUnit.INSTANCE;
            }
            case 17: {
                Composer composer = (Composer) param1;
                ((Integer) param2).getClass();
                // LoginScreenKt.RowDivider, like the other fixed targets, reads nothing from this
                // object except the mask.
                LoginScreenKt.RowDivider(composer, RecomposeScopeImplKt.updateChangedFlags(this.firstParam | 1));
                return KotlinUnit.INSTANCE;
            }
            case 18: {
                ((Integer) param2).getClass();
                Composer composer = (Composer) param1;
                // hotSplashLayer and appStartupGates below both come from StartupScreensKt but are
                // distinct targets.
                StartupScreensKt.hotSplashLayer(composer, RecomposeScopeImplKt.updateChangedFlags(this.firstParam | 1));
                return KotlinUnit.INSTANCE;
            }
            case 19: {
                Composer composer = (Composer) param1;
                ((Integer) param2).getClass();
                StartupScreensKt.appStartupGates(composer, RecomposeScopeImplKt.updateChangedFlags(this.firstParam | 1));
                return KotlinUnit.INSTANCE;
            }
            // Kinds 19 and 20 both call appStartupGates with the same mask.
            case 20: {
                Composer composer = (Composer) param1;
                ((Integer) param2).getClass();
                StartupScreensKt.appStartupGates(composer, RecomposeScopeImplKt.updateChangedFlags(this.firstParam | 1));
                return KotlinUnit.INSTANCE;
            }
            case 21: {
                ((Integer) param2).getClass();
                Composer composer = (Composer) param1;
                // MessagesScreenKt.ComingSoonHint receives only the composer and the derived mask.
                MessagesScreenKt.ComingSoonHint(composer, RecomposeScopeImplKt.updateChangedFlags(this.firstParam | 1));
                return KotlinUnit.INSTANCE;
            }
            // Kinds 22, 23 and 24 all call PlaceholderKt.Placeholder identically.
            case 22: {
                ((Integer) param2).getClass();
                Composer composer = (Composer) param1;
                PlaceholderKt.Placeholder(composer, RecomposeScopeImplKt.updateChangedFlags(this.firstParam | 1));
                return KotlinUnit.INSTANCE;
            }
            case 23: {
                ((Integer) param2).getClass();
                Composer composer = (Composer) param1;
                PlaceholderKt.Placeholder(composer, RecomposeScopeImplKt.updateChangedFlags(this.firstParam | 1));
                return KotlinUnit.INSTANCE;
            }
            case 24: {
                ((Integer) param2).getClass();
                Composer composer = (Composer) param1;
                PlaceholderKt.Placeholder(composer, RecomposeScopeImplKt.updateChangedFlags(this.firstParam | 1));
                return KotlinUnit.INSTANCE;
            }
            case 25: {
                Composer composer = (Composer) param1;
                ((Integer) param2).getClass();
                // topBarClock is the single PlayerVideoLayerKt target among the kinds.
                PlayerVideoLayerKt.topBarClock(composer, RecomposeScopeImplKt.updateChangedFlags(this.firstParam | 1));
                return KotlinUnit.INSTANCE;
            }
            // Kinds 26 to 28 and the default each call a different chip composable from
            // CommunityPostCardParts.
            case 26: {
                Composer composer = (Composer) param1;
                ((Integer) param2).getClass();
                CommunityPostCardParts.pinnedChip(composer, RecomposeScopeImplKt.updateChangedFlags(this.firstParam | 1));
                return KotlinUnit.INSTANCE;
            }
            case 27: {
                ((Integer) param2).getClass();
                Composer composer = (Composer) param1;
                CommunityPostCardParts.lockedChip(composer, RecomposeScopeImplKt.updateChangedFlags(this.firstParam | 1));
                return KotlinUnit.INSTANCE;
            }
            case 28: {
                Composer composer = (Composer) param1;
                ((Integer) param2).getClass();
                // hotChip is the last numbered case; the chip after it is reached only through
                // default.
                CommunityPostCardParts.hotChip(composer, RecomposeScopeImplKt.updateChangedFlags(this.firstParam | 1));
                return KotlinUnit.INSTANCE;
            }
            // Any kind outside 0 to 28 lands here and draws essenceChip.
            default: {
                Composer composer = (Composer) param1;
                ((Integer) param2).getClass();
                CommunityPostCardParts.essenceChip(composer, RecomposeScopeImplKt.updateChangedFlags(this.firstParam | 1));
                return KotlinUnit.INSTANCE;
            }
        }
    }
}

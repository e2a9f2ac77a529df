/*
 * Bundles a composable that has no parameters of its own with its changed bits, so the Compose
 * runtime can run it again with a new Composer. kind picks the target: kinds 0 and 4 both draw
 * trailingChevron, 6 and 7 both run SoftUpdateGate, and any value not handled by a case falls to
 * the AdLoadingOverlay default.
 */
package unnamed;

import androidx.activity.compose.ReportDrawnKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.jvm.functions.Function2;

public final class ComposableRouter implements Function2 {
    public final int kind;
    /**
     * Bits from the original call; every branch except kind 2 sets the low bit via
     * updateChangedFlags before calling.
     */
    public final int changedFlags;

    /**
     * The changed bits come first and kind second, the reverse of the field order.
     */
    public ComposableRouter(int i, int i2) {
        this.kind = i2;
        this.changedFlags = i;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        switch (this.kind) {
            case 0:
                ((Integer) p2).intValue();
                ProfileScreenKt.trailingChevron((Composer) p1, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
                break;
            case 1:
                ((Integer) p2).intValue();
                RankingScreenKt.ListSectionHeader((Composer) p1, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
                break;
            // Only this branch returns the callee's result, passing the raw bits and the unboxed
            // int; every other branch returns KotlinUnit.INSTANCE.
            case 2:
                return LibraryLambdasKt.callLibraryLambda("androidx.activity.compose.ReportDrawnKt", "ReportDrawn$lambda$1", this.changedFlags, (Composer) p1, ((Integer) p2).intValue());
            case 3:
                ((Integer) p2).intValue();
                CalendarScreenKt.LoadingState((Composer) p1, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
                break;
            case 4:
                ((Integer) p2).intValue();
                ProfileScreenKt.trailingChevron((Composer) p1, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
                break;
            case 5:
                ((Integer) p2).intValue();
                SideRailKt.NightToggleItem((Composer) p1, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
                break;
            // Here the second argument is only touched with getClass, which still throws on null,
            // instead of being unboxed.
            case 6:
                ((Integer) p2).getClass();
                SoftUpdateGateKt.SoftUpdateGate((Composer) p1, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
                break;
            case 7:
                ((Integer) p2).getClass();
                SoftUpdateGateKt.SoftUpdateGate((Composer) p1, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
                break;
            case 8:
                ((Integer) p2).intValue();
                SplashAdGate.SplashAdBottomBrand((Composer) p1, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
                break;
            default:
                ((Integer) p2).intValue();
                WelfareScreenKt.AdLoadingOverlay((Composer) p1, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
                break;
        }
        return KotlinUnit.INSTANCE;
    }
}

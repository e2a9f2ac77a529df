/*
 * A restart lambda for composables that take only a NavHostController; kind picks which one is
 * re-invoked with the stored controller and changed mask. Kinds 0 to 3 call AppNavHost,
 * HomeScreen, MainShell and profileScreen. Kinds 4, 5 and 6 all call RoomInviteDetector, and kind
 * 7 calls ThemeCenterScreen. Any other kind calls WelfareScreen. Every branch derives the changed
 * flags the same way and invoke returns the KotlinUnit singleton.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.navigation.NavHostController;

import kotlin.jvm.functions.Function2;

public final class NavHostContent implements Function2 {
    public final int kind;
    public final NavHostController controller;
    public final int changed;

    /**
     * Argument order is controller, changed, kind; kind is not range-checked here, so any int is
     * accepted.
     */
    public NavHostContent(NavHostController controller, int changed, int kind) {
        this.kind = kind;
        this.controller = controller;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        int kind = this.kind;
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).intValue();
        switch (kind) {
            case 0: {
                // The stored changed value with bit 0 set goes through updateChangedFlags. The
                // changed argument passed to invoke is unboxed but unused, so a caller cannot
                // alter the flags.
                int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                AppNavHostKtKt.AppNavHost(this.controller, composer, updateChangedFlags);
                break;
            }
            case 1: {
                int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                HomeScreenKt.HomeScreen(this.controller, composer, updateChangedFlags);
                break;
            }
            case 2: {
                int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                MainShellKtKt.MainShell(this.controller, composer, updateChangedFlags);
                break;
            }
            case 3: {
                int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                ProfileTabKt.profileScreen(this.controller, composer, updateChangedFlags);
                break;
            }
            case 4: {
                int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                RoomInviteDetectorKt.RoomInviteDetector(this.controller, composer, updateChangedFlags);
                break;
            }
            // Kinds 4, 5 and 6 are distinct values that run identical code, so changing what one
            // of them draws means separating it from the other two.
            case 5: {
                int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                RoomInviteDetectorKt.RoomInviteDetector(this.controller, composer, updateChangedFlags);
                break;
            }
            case 6: {
                int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                RoomInviteDetectorKt.RoomInviteDetector(this.controller, composer, updateChangedFlags);
                break;
            }
            case 7: {
                int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                ThemeCenterComposables.ThemeCenterScreen(this.controller, composer, updateChangedFlags);
                break;
            }
            // The default covers 8 and every other value, including negative ones, so an
            // unexpected kind renders WelfareScreen instead of failing.
            default: {
                int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                WelfareScreenKt.WelfareScreen(this.controller, composer, updateChangedFlags);
                break;
            }
        }
        return KotlinUnit.INSTANCE;
    }
}

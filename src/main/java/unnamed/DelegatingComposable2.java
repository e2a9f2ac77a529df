/*
 * Recomposition entry that calls one of two composables again with the arguments it captured. The
 * kind value selects the target: 0 calls CastControls.CastConnectingTier, and any other value
 * calls PlayerSheetsKt.downloadEpisodeChip. Both receive the same title, selection, enabled state
 * and click callback, plus the caller's Composer.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class DelegatingComposable2 implements Function2 {
    public final int changedFlags;
    public final boolean enabled;
    public final Function0 onClick;
    public final boolean selected;
    public final String title;
    /**
     * Chooses which composable invoke calls; only 0 is tested, every other value takes the default
     * branch.
     */
    public final int kind;

    public DelegatingComposable2(String title, boolean selected, boolean enabled, Function0 onClick, int changedFlags, int kind) {
        this.kind = kind;
        this.title = title;
        this.selected = selected;
        this.enabled = enabled;
        this.onClick = onClick;
        this.changedFlags = changedFlags;
    }

    @Override
	public final Object invoke(Object obj, Object obj2) {
        int changed;
        switch (this.kind) {
            case 0:
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                // Bit 0 is set on the captured flags before
                // RecomposeScopeImplKt.updateChangedFlags turns them into the value the composable
                // receives.
                changed = this.changedFlags | 1;
                CastControls.CastConnectingTier(this.title, this.selected, this.enabled, this.onClick, composer, RecomposeScopeImplKt.updateChangedFlags(changed));
                return KotlinUnit.INSTANCE;

            default:
			Composer composer2 = (Composer) obj;
                ((Integer) obj2).intValue();
                changed = this.changedFlags | 1;
                PlayerSheetsKt.downloadEpisodeChip(this.title, this.selected, this.enabled, this.onClick, composer2, RecomposeScopeImplKt.updateChangedFlags(changed));
                return KotlinUnit.INSTANCE;
        }
    }
}

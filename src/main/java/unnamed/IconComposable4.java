/*
 * Re-runs CastControls.SideIconButton with the icon, the three flags, the size and the click
 * handler captured from the original call. Compose calls it with a composer and a change flag.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.graphics.vector.ImageVector;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class IconComposable4 implements Function2 {
    public final ImageVector icon;
    public final boolean enabled;
    public final boolean checked;
    public final boolean selected;
    public final float width;
    public final float height;
    public final Function0 onClick;
    public final int changedFlags;

    public IconComposable4(ImageVector icon, boolean enabled, boolean checked, boolean selected, float width, float height, Function0 onClick, int changedFlags) {
        this.icon = icon;
        this.enabled = enabled;
        this.checked = checked;
        this.selected = selected;
        this.width = width;
        this.height = height;
        this.onClick = onClick;
        this.changedFlags = changedFlags;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Number) changedArg).intValue();
        // The incoming flag is unboxed and then dropped, so a non-number argument throws. Setting
        // the lowest bit of the captured flags marks the re-run as forced before
        // updateChangedFlags adjusts them.
        int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
        CastControls.SideIconButton(this.icon, this.enabled, this.checked, this.selected, this.width, this.height, this.onClick, composer, updateChangedFlags);
        return KotlinUnit.INSTANCE;
    }
}

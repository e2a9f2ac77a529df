/*
 * Recomposition callback for a settings switch row. Each invoke calls
 * SettingsListItemsKt.SettingsSwitchRow again with the icon, two colors, two strings, the flag and
 * the click callback captured at construction.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.graphics.vector.ImageVector;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;

public final class IconComposable implements Function2 {
    public final ImageVector $selected;
    public final long $containerColor;
    public final long $contentColor;
    public final String $subtext;
    public final String $trailing;
    public final boolean $title;
    public final Function1 $onClick;
    public final int $changed;

    public IconComposable(ImageVector imageVector, long j, long j2, String str, String str2, boolean z, Function1 onClick, int i) {
        this.$selected = imageVector;
        this.$containerColor = j;
        this.$contentColor = j2;
        this.$subtext = str;
        this.$trailing = str2;
        this.$title = z;
        this.$onClick = onClick;
        this.$changed = i;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        // Sets bit 0 of the captured changed mask before updateChangedFlags adjusts it, which
        // makes the call re-run rather than be skipped. The changedArg passed to invoke is never
        // read.
        int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.$changed | 1);
        SettingsListItemsKt.SettingsSwitchRow(this.$selected, this.$containerColor, this.$contentColor, this.$subtext, this.$trailing, this.$title, this.$onClick, composer, updateChangedFlags);
        return Unit.INSTANCE;
    }
}

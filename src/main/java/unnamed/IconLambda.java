/*
 * Lambda that calls one of three icon-and-text row composables with a shared parameter list:
 * variant 0 draws a sheet action row, variant 1 a folder menu row, and any other value a manage
 * row. Each call passes the stored icon, text, tint and click handler, plus the stored changed
 * flags with the lowest bit set and then run through updateChangedFlags.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.graphics.vector.ImageVector;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class IconLambda implements Function2 {
    public final ImageVector icon;
    public final int changed;
    public final String text;
    /**
     * The tint stays a raw long, the form in which each row composable takes it.
     */
    public final long tint;
    public final Function0 onClick;
    public final int variant;

    /**
     * The parameter order differs from the field order: changed comes first, variant second and
     * tint third, so callers must follow this order, not the field list.
     */
    public IconLambda(int changed, int variant, long tint, ImageVector icon, String text, Function0 onClick) {
        this.variant = variant;
        this.changed = changed;
        this.icon = icon;
        this.text = text;
        this.tint = tint;
        this.onClick = onClick;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        switch (this.variant) {
            case 0:
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                // For example, changed 0 becomes updateChangedFlags(1), and changed 6 becomes
                // updateChangedFlags(7).
                int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                PostActionSheetContentKt.SheetActionRow(this.icon, this.text, this.tint, this.onClick, composer, updateChangedFlags);
                return KotlinUnit.INSTANCE;
            case 1:
                Composer composer2 = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                int updateChangedFlags2 = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                FavoritesScreenKt.folderMenuRow(this.icon, this.text, this.tint, this.onClick, composer2, updateChangedFlags2);
                return KotlinUnit.INSTANCE;
            default:
                Composer composer3 = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                ThemeCenterComposables.manageRow(this.icon, this.text, this.tint, this.onClick, composer3, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return KotlinUnit.INSTANCE;
        }
    }
}

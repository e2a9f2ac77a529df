/*
 * Keeps the arguments of one SourceFormFields.SourceFormField call so it can be re-invoked as a
 * composable lambda taking a composer and a changed mask. invoke passes the stored label,
 * description, url function, source, icon, flags and mask. As its mask it passes the stored
 * changed value, not the one it receives.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.graphics.vector.ImageVector;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class IconContent implements Function2 {
    public final String description;
    public final int flags;
    public final ImageVector icon;
    public final String label;
    public final String source;
    public final Function1 url;
    public final int mask;
    public final int changed;

    public IconContent(String label, String description, Function1 url, String source, ImageVector icon, int flags, int mask, int changed) {
        this.label = label;
        this.description = description;
        this.url = url;
        this.source = source;
        this.icon = icon;
        this.flags = flags;
        this.mask = mask;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).intValue();
        // Bit 0 of the stored changed value is set before updateChangedFlags. The changed argument
        // given to invoke is unboxed but plays no part in the result.
        int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        SourceFormFields.SourceFormField(this.label, this.description, this.url, this.source, this.icon, this.flags, this.mask, composer, updateChangedFlags);
        return KotlinUnit.INSTANCE;
    }
}

/*
 * Restart lambda for the entryTile composable: it keeps every argument of the original call, and
 * when Compose recomposes that scope it calls ProfileScreenKt.entryTile again with the same values
 * and the supplied composer.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.vector.ImageVector;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class IconButtonContent implements Function2 {
    public final Function0 onClick;
    public final long iconTint;
    public final Modifier modifier;
    public final ImageVector icon;
    public final long background;
    public final int changedFlags;
    public final long tint;
    public final String contentDescription;
    public final int defaultFlags;

    public IconButtonContent(ImageVector icon, String contentDescription, long tint, long background, Modifier modifier, long iconTint, Function0 onClick, int changedFlags, int defaultFlags) {
        this.icon = icon;
        this.contentDescription = contentDescription;
        this.tint = tint;
        this.background = background;
        this.modifier = modifier;
        this.iconTint = iconTint;
        this.onClick = onClick;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        Composer composer = (Composer) o;
        // Setting bit 1 on the saved changed flags forces entryTile to run rather than skip;
        // updateChangedFlags then adapts the flags for the restarted call.
        int changed = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
        ProfileScreenKt.entryTile(this.icon, this.contentDescription, this.tint, this.background, this.modifier, this.iconTint, this.onClick, composer, changed, this.defaultFlags);
        // The Function2 result carries no value, so Unit is returned.
        return KotlinUnit.INSTANCE;
    }
}

/*
 * Restart lambda that re-runs WornBadgeIcons with the captured list, padding and line limit.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import java.util.List;

import kotlin.jvm.functions.Function2;

public final class ContentBlockComposable implements Function2 {
    public final List title;
    public final float padding;
    public final int maxLines;
    public final int changed;
    public final int defaults;

    public ContentBlockComposable(List list, float f, int i, int i2, int i3) {
        this.title = list;
        this.padding = f;
        this.maxLines = i;
        this.changed = i2;
        this.defaults = i3;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // Bit 0 is ORed into the changed mask before updateChangedFlags; the defaults mask is
        // passed on unchanged as the last argument.
        int iUpdateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        BadgeUi.WornBadgeIcons(this.title, this.padding, this.maxLines, composer, iUpdateChangedFlags, this.defaults);
        return KotlinUnit.INSTANCE;
    }
}

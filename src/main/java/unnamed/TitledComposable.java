/*
 * Replays a MediaCardKt.CoverBottomBadge call with the captured title, subtitle and modifier, as a
 * two-argument function of a Composer and an int.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function2;
import kotlin.Unit;

public final class TitledComposable implements Function2 {
    public final int variant;
    public final String title;
    public final String subtitle;
    public final Modifier modifier;
    public final int changed;

    public TitledComposable(String str, String str2, Modifier modifier, int i, int variant) {
        this.variant = variant;
        this.title = str;
        this.subtitle = str2;
        this.modifier = modifier;
        this.changed = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // changed | 1 sets bit 0 of the changed mask, so Compose recomposes the badge whether or
        // not the arguments are equal.
        MediaCardKt.CoverBottomBadge(this.title, this.subtitle, this.modifier, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
        return Unit.INSTANCE;
    }
}

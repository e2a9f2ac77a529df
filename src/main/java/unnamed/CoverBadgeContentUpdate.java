/*
 * Restart lambda that calls MediaCardKt.CoverBadgeContent again with the arguments captured at
 * construction, each time it is invoked with a Composer.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function2;

public final class CoverBadgeContentUpdate implements Function2 {
    public final long backgroundColor;
    public final int changedFlags;
    public final int flags;
    public final long contentColor;
    public final Modifier modifier;
    public final String subtitle;
    public final String title;

    public CoverBadgeContentUpdate(String str, String str2, Modifier modifier, long j, long j2, int i, int i2) {
        this.title = str;
        this.subtitle = str2;
        this.modifier = modifier;
        this.backgroundColor = j;
        this.contentColor = j2;
        this.flags = i;
        this.changedFlags = i2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // The lowest bit of flags is set before updateChangedFlags normalizes it, while
        // changedFlags is forwarded unchanged as the last argument.
        int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
        MediaCardKt.CoverBadgeContent(this.title, this.subtitle, this.modifier, this.backgroundColor, this.contentColor, composer, updateChangedFlags, this.changedFlags);
        return KotlinUnit.INSTANCE;
    }
}

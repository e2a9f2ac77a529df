/*
 * Composable callback that forwards its captured color, content lambda, enabled flag and changed
 * flags, plus the Composer and int it receives, to LibraryLambdasKt.callLibraryLambda. The call
 * names a lambda inside WideNavigationRailKt as the target.
 */
package unnamed;

import androidx.compose.material3.WideNavigationRailKt;
import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class WideNavigationRailContent implements Function2 {
    public final /* synthetic */ int changedFlags;
    public final /* synthetic */ Function1 content;
    public final /* synthetic */ long containerColor;
    public final /* synthetic */ boolean enabled;

    /**
     * The constructor takes changedFlags first, while invoke passes it after enabled.
     */
    public WideNavigationRailContent(int changedFlags, long containerColor, boolean enabled, Function1 content) {
        this.containerColor = containerColor;
        this.content = content;
        this.enabled = enabled;
        this.changedFlags = changedFlags;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        return LibraryLambdasKt.callLibraryLambda("androidx.compose.material3.WideNavigationRailKt", "Scrim_3J_VO9M$lambda$37", this.containerColor, this.content, this.enabled, this.changedFlags, (Composer) obj, ((Integer) obj2).intValue());
    }
}

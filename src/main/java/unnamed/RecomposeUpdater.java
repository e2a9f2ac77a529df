/*
 * Restart lambda that reruns UserProfileComposables.UserBriefRow with the arguments captured at
 * the first call, whenever Compose asks for that scope to be recomposed with a Composer and an
 * int.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class RecomposeUpdater implements Function2 {
    /**
     * Change flags from the original call, reused unchanged on every restart.
     */
    public final /* synthetic */ int changedFlags;
    public final /* synthetic */ boolean enabled;
    public final /* synthetic */ boolean selected;
    public final /* synthetic */ Function0 onClick;
    public final /* synthetic */ Function0 onLongClick;
    public final /* synthetic */ boolean visible;
    public final /* synthetic */ UserBrief state;

    public RecomposeUpdater(UserBrief state, boolean enabled, boolean selected, Function0 onClick, Function0 onLongClick, boolean visible, int changedFlags) {
        this.state = state;
        this.enabled = enabled;
        this.selected = selected;
        this.onClick = onClick;
        this.onLongClick = onLongClick;
        this.visible = visible;
        this.changedFlags = changedFlags;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // Setting bit 0 before updateChangedFlags marks the call as forced, so the row is
        // recomposed rather than skipped for unchanged arguments.
        UserProfileComposables.UserBriefRow(this.state, this.enabled, this.selected, this.onClick, this.onLongClick, this.visible, composer, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
        return KotlinUnit.INSTANCE;
    }
}

/*
 * Restart callback that calls one of two composables again with the two captured flags. kind picks
 * the target: 0 and 1 call RoomEnterAffordance, and any other value calls
 * orientationTransitionMask. The Composer comes in as the first argument. The second argument is
 * unboxed as an Integer and its value is ignored.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.jvm.functions.Function2;

public final class ComposableRedraw implements Function2 {
    public final int kind;
    public final boolean primaryFlag;
    public final boolean secondaryFlag;
    /**
     * Change mask from the first call, reused on every restart.
     */
    public final int changed;

    public ComposableRedraw(int i, int i2, boolean z, boolean z2) {
        this.kind = i2;
        this.primaryFlag = z;
        this.secondaryFlag = z2;
        this.changed = i;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        ((Integer) obj2).intValue();
        // Sets the lowest bit of the stored mask before updateChangedFlags converts it for the
        // restarted call. For example, 6 becomes 7.
        int iUpdateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        switch (this.kind) {
            case 0:
                CommunityComposables_10Kt.RoomEnterAffordance(this.primaryFlag, this.secondaryFlag, (Composer) obj, iUpdateChangedFlags);
                return KotlinUnit.INSTANCE;
            case 1:
                CommunityComposables_10Kt.RoomEnterAffordance(this.primaryFlag, this.secondaryFlag, (Composer) obj, iUpdateChangedFlags);
                return KotlinUnit.INSTANCE;
            case 2:
                PlayerVideoLayerKt.orientationTransitionMask(this.primaryFlag, this.secondaryFlag, (Composer) obj, iUpdateChangedFlags);
                return KotlinUnit.INSTANCE;
            default:
                PlayerVideoLayerKt.orientationTransitionMask(this.primaryFlag, this.secondaryFlag, (Composer) obj, iUpdateChangedFlags);
                return KotlinUnit.INSTANCE;
        }
    }
}

/*
 * Restart callback that re-invokes one of two room composables with the captured room, selected
 * flag and click handler. Variant 0 draws RoomCard and any other variant draws publicRoomRow. Both
 * receive the captured changed mask with bit 1 set and remapped by updateChangedFlags.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class RecomposeScopeUpdate implements Function2 {
    public final int variant;
    public final PublicRoom room;
    public final boolean selected;
    public final Function0 onClick;
    public final int changed;

    public RecomposeScopeUpdate(PublicRoom publicRoom, boolean selected, Function0 onClick, int changed, int variant) {
        this.variant = variant;
        this.room = publicRoom;
        this.selected = selected;
        this.onClick = onClick;
        this.changed = changed;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composer, Object flags) {
        ((Integer) flags).intValue();
        switch (this.variant) {
            case 0:
                // OR-ing 1 into the mask before updateChangedFlags is the standard Compose form
                // for re-invoking a restartable call.
                int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                CommunityComposables_10Kt.RoomCard(this.room, this.selected, this.onClick, (Composer) composer, updateChangedFlags);
                break;
            default:
                int updateChangedFlags2 = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                RoomComponents.publicRoomRow(this.room, this.selected, this.onClick, (Composer) composer, updateChangedFlags2);
                break;
        }
        // Both branches reach this point and return Unit, the value a Function2 used as a
        // composable body yields.
        return KotlinUnit.INSTANCE;
    }
}

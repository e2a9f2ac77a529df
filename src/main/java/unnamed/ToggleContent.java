/*
 * Calls the admin action sheet composable again with four captured flags, five captured actions
 * and the changed mask whenever a Composer is supplied.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ToggleContent implements Function2 {
    public final boolean flagA;
    public final boolean flagB;
    public final boolean flagC;
    public final boolean flagD;
    public final Function0 onLongPress;
    public final Function0 onOpen;
    public final Function0 onRevokeAdmin;
    public final Function0 onMoveEntry;
    public final Function0 onShareInvite;
    public final int changedFlags;

    public ToggleContent(boolean flagA, boolean flagB, boolean flagC, boolean flagD, Function0 onLongPress, Function0 onOpen, Function0 onRevokeAdmin, Function0 onMoveEntry, Function0 onShareInvite, int changedFlags) {
        this.flagA = flagA;
        this.flagB = flagB;
        this.flagC = flagC;
        this.flagD = flagD;
        this.onLongPress = onLongPress;
        this.onOpen = onOpen;
        this.onRevokeAdmin = onRevokeAdmin;
        this.onMoveEntry = onMoveEntry;
        this.onShareInvite = onShareInvite;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object composer, Object i) {
        Composer appendFlags = (Composer) composer;
        // The second argument must be an Integer, otherwise ClassCastException is thrown. Its
        // value is not used afterwards.
        int overlayStart = ((Integer) i).intValue();
        // changedFlags | 1 sets bit 0, so 4 becomes 5, and the result is then passed through
        // updateChangedFlags.
        UserProfileComposables.AdminActionSheet(this.flagA, this.flagB, this.flagC, this.flagD, this.onLongPress, this.onOpen, this.onRevokeAdmin, this.onMoveEntry, this.onShareInvite, appendFlags, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
        return KotlinUnit.INSTANCE;
    }
}

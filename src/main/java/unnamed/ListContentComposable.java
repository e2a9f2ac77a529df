/*
 * Restart lambda that recomposes the pinned notice board with the captured notices, click handler
 * and modifier. Both kinds produce the same call, so the kind value does not change the output.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import java.util.List;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ListContentComposable implements Function2 {
    // selects the call branch; both branches recompose the same board
    public final int kind;
    public final List notices;
    public final Function1 onClick;
    public final Modifier modifier;
    public final int changed;

    /**
     * The fourth argument is the changed mask and the fifth is the kind.
     */
    public ListContentComposable(List list, Function1 function1, Modifier modifier, int i, int i2) {
        this.kind = i2;
        this.notices = list;
        this.onClick = function1;
        this.modifier = modifier;
        this.changed = i;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        switch (this.kind) {
            case 0:
                // Bit 0 is ORed into the changed mask before updateChangedFlags, and 0 is passed
                // as the final argument.
                int iUpdateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                CommunityPostCardParts.PinnedNoticeBoard(this.notices, this.onClick, this.modifier, composer, iUpdateChangedFlags, 0);
                break;
            default:
                int iUpdateChangedFlags2 = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                CommunityPostCardParts.PinnedNoticeBoard(this.notices, this.onClick, this.modifier, composer, iUpdateChangedFlags2, 0);
                break;
        }
        return KotlinUnit.INSTANCE;
    }
}

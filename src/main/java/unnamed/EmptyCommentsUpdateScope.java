/*
 * Restart lambda for four small composables that share one signature (a boolean, two callbacks, a
 * Composer and a changed mask). kind picks which composable to call, and every branch forwards the
 * same captured values.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class EmptyCommentsUpdateScope implements Function2 {
    public final int kind;
    public final boolean flag;
    public final Function0 onPrimary;
    public final Function0 onSecondary;
    public final int flags;

    public EmptyCommentsUpdateScope(boolean z, Function0 function0, Function0 function02, int i, int i2) {
        // 0 selects the calendar top bar, 1 the barrage pill, 2 the empty-comments view; any other
        // value selects the ranking top bar.
        this.kind = i2;
        this.flag = z;
        this.onPrimary = function0;
        this.onSecondary = function02;
        this.flags = i;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        switch (this.kind) {
            case 0:
                // Each branch ORs 1 into the captured mask and passes it through
                // updateChangedFlags before calling.
                CalendarScreenKt.CalendarTopBar(this.flag, this.onPrimary, this.onSecondary, composer, RecomposeScopeImplKt.updateChangedFlags(this.flags | 1));
                return KotlinUnit.INSTANCE;
            case 1:
                PlayerBarrageOverlayKt.BarrageComposePill(this.flag, this.onPrimary, this.onSecondary, composer, RecomposeScopeImplKt.updateChangedFlags(this.flags | 1));
                return KotlinUnit.INSTANCE;
            case 2:
                CommentComposablesKt.EmptyComments(this.flag, this.onPrimary, this.onSecondary, composer, RecomposeScopeImplKt.updateChangedFlags(this.flags | 1));
                return KotlinUnit.INSTANCE;
            default:
                RankingScreenKt.RankingTopBar(this.flag, this.onPrimary, this.onSecondary, composer, RecomposeScopeImplKt.updateChangedFlags(this.flags | 1));
                return KotlinUnit.INSTANCE;
        }
    }
}

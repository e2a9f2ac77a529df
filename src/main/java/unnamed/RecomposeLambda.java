/*
 * Restart function that re-runs one of two LoadingIndicator composables with the captured loading
 * flag, choosing PlayerBarrageSheets for id 0 and RoomComponents otherwise.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.jvm.functions.Function2;
import kotlin.Unit;

public final class RecomposeLambda implements Function2 {
    public final /* synthetic */ int $r8$classId;
    public final /* synthetic */ boolean $loading;
    public final /* synthetic */ int $changed;

    public /* synthetic */ RecomposeLambda(boolean z, int i, int i2) {
        this.$r8$classId = i2;
        this.$loading = z;
        this.$changed = i;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        switch (this.$r8$classId) {
            case 0:
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                // OR-ing 1 into the captured flags sets the lowest changed bit so the indicator
                // treats the call as a forced recomposition.
                PlayerBarrageSheets.LoadingIndicator(this.$loading, composer, RecomposeScopeImplKt.updateChangedFlags(this.$changed | 1));
                return Unit.INSTANCE;
            default:
                Composer composer2 = (Composer) obj;
                ((Integer) obj2).getClass();
                RoomComponents.LoadingIndicator(this.$loading, composer2, RecomposeScopeImplKt.updateChangedFlags(this.$changed | 1));
                return Unit.INSTANCE;
        }
    }
}

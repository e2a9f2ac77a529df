/*
 * Replays a DayGrid call with the state, the change callback and the action callback captured at
 * construction. Both switch branches make the identical call with the saved flags' low bit set, so
 * kind does not change what happens.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;

public final class ComposableWrapper2 implements Function2 {
    /**
     * The value of kind selects a switch branch, but both branches behave the same way.
     */
    public final int kind;
    public final DayGridState state;
    public final Function1 onChange;
    public final Function0 onAction;
    public final int $$changed;

    public ComposableWrapper2(DayGridState state, Function1 onChange, Function0 onAction, int changed, int kind) {
        this.kind = kind;
        this.state = state;
        this.onChange = onChange;
        this.onAction = onAction;
        this.$$changed = changed;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int $dirty;
        switch (this.kind) {
            case 0:
                Composer $composer = (Composer) obj;
                ((Number) obj2).intValue();
                // For example, saved flags of 4 become 5 before updateChangedFlags runs on them,
                // and the ignored int argument plays no part.
                $dirty = this.$$changed | 1;
                int $force$dirty = RecomposeScopeImplKt.updateChangedFlags($dirty);
                CalendarScreenKt.DayGrid(this.state, this.onChange, this.onAction, $composer, $force$dirty);
                break;
            default:
                Composer $composer2 = (Composer) obj;
                ((Number) obj2).intValue();
                $dirty = this.$$changed | 1;
                int $force$dirty2 = RecomposeScopeImplKt.updateChangedFlags($dirty);
                CalendarScreenKt.DayGrid(this.state, this.onChange, this.onAction, $composer2, $force$dirty2);
                break;
        }
        return Unit.INSTANCE;
    }
}

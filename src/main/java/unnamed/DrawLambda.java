/*
 * A draw callback that draws a rectangle in a fixed colour, sized by a fraction read from a State
 * each time it draws. Both kinds behave the same way.
 */
package unnamed;

import androidx.compose.material3.ModalBottomSheetKt;
import androidx.compose.material3.WideNavigationRailKt;
import androidx.compose.runtime.State;
import androidx.compose.ui.graphics.drawscope.DrawScope;

import kotlin.jvm.functions.Function1;
import kotlin.ranges.RangesKt;

public final class DrawLambda implements Function1 {
    public final int kind;
    public final long color;
    public final State state;

    public DrawLambda(long j, State state, int i) {
        this.kind = i;
        this.color = j;
        this.state = state;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                State state = this.state;
                // Clamps the state's value into 0..1 before drawing, so 1.3 becomes 1.0 and -0.2
                // becomes 0.0.
                ComposeInterop.drawRect((DrawScope) obj, this.color, RangesKt.coerceIn(((Number) state.getValue()).floatValue(), 0f, 1f));
                return kotlin.Unit.INSTANCE;
            default:
                State state2 = this.state;
                ComposeInterop.drawRect((DrawScope) obj, this.color, RangesKt.coerceIn(((Number) state2.getValue()).floatValue(), 0f, 1f));
                return kotlin.Unit.INSTANCE;
        }
    }
}

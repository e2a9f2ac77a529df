/*
 * Adapts a three-argument content lambda to a composable two-argument lambda. It supplies a
 * FlowRow scope as the receiver when kind is 0 and a FlowColumn scope for any other kind.
 */
package unnamed;

import androidx.compose.foundation.layout.FlowLayoutKt;
import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import androidx.compose.foundation.layout.FlowRowScopeInstance;
import androidx.compose.foundation.layout.FlowColumnScopeInstance;

public final class LayoutSlotLambda implements Function2 {
    public final int kind;
    public final Function3 content;

    public LayoutSlotLambda(Function3 function3, int i) {
        this.kind = i;
        this.content = function3;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                int changed = ((Integer) obj2).intValue();
                // Execution is requested unless the low two bits of the changed mask equal 2. For
                // example, a mask of 2 lets shouldExecute skip, while 0 or 3 asks it to run. When
                // it declines, the rest of the group is skipped.
                if (((Composer) obj).shouldExecute((changed & 3) != 2, changed & 1)) {
                    this.content.invoke(FlowRowScopeInstance.INSTANCE, obj, Integer.valueOf(6));
                } else {
                    ((Composer) obj).skipToGroupEnd();
                }
                return kotlin.Unit.INSTANCE;
            default:
                int changedFlags = ((Integer) obj2).intValue();
                if (((Composer) obj).shouldExecute((changedFlags & 3) != 2, changedFlags & 1)) {
                    this.content.invoke(FlowColumnScopeInstance.INSTANCE, obj, Integer.valueOf(6));
                } else {
                    ((Composer) obj).skipToGroupEnd();
                }
                return kotlin.Unit.INSTANCE;
        }
    }
}

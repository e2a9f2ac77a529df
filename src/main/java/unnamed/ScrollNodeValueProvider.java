/*
 * Reads a ScrollNode's scroll state on demand and returns it as a Float: classId 0 yields the
 * current scroll value, any other id the maximum value.
 */
package unnamed;

import androidx.compose.foundation.ScrollNode;

import kotlin.jvm.functions.Function0;

public final class ScrollNodeValueProvider implements Function0 {
    public final int $r8$classId;
    /**
     * Read at each invoke, so the result follows the node's current state.
     */
    public final ScrollNode scrollNode;

    public ScrollNodeValueProvider(ScrollNode scrollNode, int i) {
        this.$r8$classId = i;
        this.scrollNode = scrollNode;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        float d;
        switch (this.$r8$classId) {
            case 0:
                d = (float) this.scrollNode.getState().getValue();
                break;
            default:
                d = (float) this.scrollNode.getState().getMaxValue();
                break;
        }
        return Float.valueOf(d);
    }
}

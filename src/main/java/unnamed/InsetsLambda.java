/*
 * Function1 bound to an InsetsConsumingModifierNode and an id. Each call casts its argument to
 * TraversableNode and runs the matching node lambda through LibraryLambdasKt.callLibraryLambda,
 * named by class and lambda name.
 */
package unnamed;

import androidx.compose.foundation.layout.InsetsConsumingModifierNode;
import androidx.compose.ui.node.TraversableNode;

import kotlin.jvm.functions.Function1;

/** 按 id 转发到节点的两种遍历回调之一。 */
public final class InsetsLambda implements Function1 {
    public final int id;
    public final InsetsConsumingModifierNode node;

    public InsetsLambda(InsetsConsumingModifierNode insetsConsumingModifierNode, int id) {
        this.id = id;
        this.node = insetsConsumingModifierNode;
    }

    @Override
    public final Object invoke(Object o) {
        switch (id) {
            case 0:
                return LibraryLambdasKt.callLibraryLambda("androidx.compose.foundation.layout.InsetsConsumingModifierNode", "onAttach$lambda$0", this.node, (TraversableNode) o);
            // Every id other than 0, not just 1, reaches the invalidateChildConsumedInsets lambda.
            default:
                return LibraryLambdasKt.callLibraryLambda("androidx.compose.foundation.layout.InsetsConsumingModifierNode", "invalidateChildConsumedInsets$lambda$0", this.node, (TraversableNode) o);
        }
    }
}

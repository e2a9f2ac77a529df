/*
 * Wraps an AbstractClickableNode as a no-argument callback that forwards the node through
 * callLibraryLambda. Kind 0 selects the observed-reads-changed lambda, and any other kind selects
 * the semantics lambda.
 */
package unnamed;

import androidx.compose.foundation.AbstractClickableNode;

import kotlin.jvm.functions.Function0;

public final class ClickableNodeInvoker implements Function0 {
    public final int kind;
    public final AbstractClickableNode node;

    public ClickableNodeInvoker(AbstractClickableNode abstractClickableNode, int i) {
        this.kind = i;
        this.node = abstractClickableNode;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return LibraryLambdasKt.callLibraryLambda("androidx.compose.foundation.AbstractClickableNode", "onObservedReadsChanged$lambda$0", this.node);
            default:
                return LibraryLambdasKt.callLibraryLambda("androidx.compose.foundation.AbstractClickableNode", "applySemantics$lambda$0", this.node);
        }
    }
}

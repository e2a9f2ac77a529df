/*
 * Zero-argument callback bound to a MagnifierNode. Its id chooses which node lambda runs through
 * LibraryLambdasKt: 0 runs the anchor-position lambda, 1 the observed-reads-changed lambda, and
 * anything else the semantics lambda.
 */
package unnamed;

import androidx.compose.foundation.MagnifierNode;

import kotlin.jvm.functions.Function0;

public final class MagnifierCallback implements Function0 {
    public final int id;
    public final MagnifierNode node;

    public MagnifierCallback(MagnifierNode magnifierNode, int id) {
        this.id = id;
        this.node = magnifierNode;
    }

    @Override
    public final Object invoke() {
        switch (id) {
            case 0:
                return LibraryLambdasKt.callLibraryLambda("androidx.compose.foundation.MagnifierNode", "getAnchorPositionInRoot_F1C5BW0$lambda$0", this.node);
            case 1:
                return LibraryLambdasKt.callLibraryLambda("androidx.compose.foundation.MagnifierNode", "onObservedReadsChanged$lambda$0", this.node);
            // Ids above 1 and negative ids all end up here.
            default:
                return LibraryLambdasKt.callLibraryLambda("androidx.compose.foundation.MagnifierNode", "applySemantics$lambda$0", this.node);
        }
    }
}

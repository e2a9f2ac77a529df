/*
 * Adapts a captured composable content lambda into a one-argument function over a
 * FlowLayoutOverflowState. The index picks one of twelve library lambdas: the expand indicator or
 * one of two expand-or-collapse indicator parts, for each of the four overflow companions
 * (contextual flow column, contextual flow row, flow column and flow row). Every branch forwards
 * the owning class name, the lambda name, the content and the state to
 * LibraryLambdasKt.callLibraryLambda, and returns whatever that call returns.
 */
package unnamed;

import androidx.compose.foundation.layout.ContextualFlowColumnOverflow;
import androidx.compose.foundation.layout.ContextualFlowRowOverflow;
import androidx.compose.foundation.layout.FlowColumnOverflow;
import androidx.compose.foundation.layout.FlowLayoutOverflowState;
import androidx.compose.foundation.layout.FlowRowOverflow;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

public final class OverflowStateAdapter implements Function1 {
    /**
     * The content lambda is captured at construction and passed unchanged to whichever library
     * lambda the index selects.
     */
    public final Function3 $content;
    /**
     * Within each companion, the three indices map in order to expandIndicator and then to parts 0
     * and 1 of expandOrCollapseIndicator.
     */
    public final int index;

    @Override
    public final Object invoke(Object obj) {
        // Each branch casts the argument to FlowLayoutOverflowState, so any other argument type
        // fails with a ClassCastException.
        switch (this.index) {
            // Indices 0 to 2 belong to the contextual flow column companion and 3 to 5 to the
            // contextual flow row companion.
            case 0:
                return LibraryLambdasKt.callLibraryLambda("androidx.compose.foundation.layout.ContextualFlowColumnOverflow$Companion", "expandIndicator$lambda$0", this.$content, (FlowLayoutOverflowState) obj);
            case 1:
                return LibraryLambdasKt.callLibraryLambda("androidx.compose.foundation.layout.ContextualFlowColumnOverflow$Companion", "expandOrCollapseIndicator__jt2gSs$lambda$1$0", this.$content, (FlowLayoutOverflowState) obj);
            case 2:
                return LibraryLambdasKt.callLibraryLambda("androidx.compose.foundation.layout.ContextualFlowColumnOverflow$Companion", "expandOrCollapseIndicator__jt2gSs$lambda$1$1", this.$content, (FlowLayoutOverflowState) obj);
            case 3:
                return LibraryLambdasKt.callLibraryLambda("androidx.compose.foundation.layout.ContextualFlowRowOverflow$Companion", "expandIndicator$lambda$0", this.$content, (FlowLayoutOverflowState) obj);
            case 4:
                return LibraryLambdasKt.callLibraryLambda("androidx.compose.foundation.layout.ContextualFlowRowOverflow$Companion", "expandOrCollapseIndicator__jt2gSs$lambda$1$0", this.$content, (FlowLayoutOverflowState) obj);
            case 5:
                return LibraryLambdasKt.callLibraryLambda("androidx.compose.foundation.layout.ContextualFlowRowOverflow$Companion", "expandOrCollapseIndicator__jt2gSs$lambda$1$1", this.$content, (FlowLayoutOverflowState) obj);
            // Indices 6 to 8 belong to the flow column companion and 9 onward to the flow row
            // companion.
            case 6:
                return LibraryLambdasKt.callLibraryLambda("androidx.compose.foundation.layout.FlowColumnOverflow$Companion", "expandIndicator$lambda$0", this.$content, (FlowLayoutOverflowState) obj);
            case 7:
                return LibraryLambdasKt.callLibraryLambda("androidx.compose.foundation.layout.FlowColumnOverflow$Companion", "expandOrCollapseIndicator__jt2gSs$lambda$1$0", this.$content, (FlowLayoutOverflowState) obj);
            case 8:
                return LibraryLambdasKt.callLibraryLambda("androidx.compose.foundation.layout.FlowColumnOverflow$Companion", "expandOrCollapseIndicator__jt2gSs$lambda$1$1", this.$content, (FlowLayoutOverflowState) obj);
            case 9:
                return LibraryLambdasKt.callLibraryLambda("androidx.compose.foundation.layout.FlowRowOverflow$Companion", "expandIndicator$lambda$0", this.$content, (FlowLayoutOverflowState) obj);
            case 10:
                return LibraryLambdasKt.callLibraryLambda("androidx.compose.foundation.layout.FlowRowOverflow$Companion", "expandOrCollapseIndicator__jt2gSs$lambda$1$0", this.$content, (FlowLayoutOverflowState) obj);
            // Index 11 lands here, and so does any value outside 0 to 10. An unexpected index
            // therefore runs part 1 of the flow row expand-or-collapse indicator.
            default:
                return LibraryLambdasKt.callLibraryLambda("androidx.compose.foundation.layout.FlowRowOverflow$Companion", "expandOrCollapseIndicator__jt2gSs$lambda$1$1", this.$content, (FlowLayoutOverflowState) obj);
        }
    }

    /**
     * The content comes before the index here, the reverse of their field order.
     */
    public OverflowStateAdapter(Function3 content, int index) {
        this.index = index;
        this.$content = content;
    }
}

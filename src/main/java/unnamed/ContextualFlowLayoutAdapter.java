/*
 * Adapts the four boxed arguments of a flow-layout item callback, which are index, line info,
 * composer and changed flags. It forwards them with the wrapped content function to the matching
 * library lambda: mode 0 uses the row variant and every other mode the column variant.
 */
package unnamed;

import androidx.compose.foundation.layout.ContextualFlowLayoutKt;
import androidx.compose.foundation.layout.FlowLineInfo;
import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function4;

public final class ContextualFlowLayoutAdapter implements Function4 {
    public final int mode;
    public final Function4 layoutFunction;

    public ContextualFlowLayoutAdapter(Function4 function, int i) {
        this.mode = i;
        this.layoutFunction = function;
    }

    @Override // kotlin.jvm.functions.Function4
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        int mode = this.mode;
        // Unboxing throws a NullPointerException if the index or changed argument is null, and a
        // ClassCastException if either is not an Integer.
        int index = (Integer) obj;
        FlowLineInfo flowLineInfo = (FlowLineInfo) obj2;
        Composer composer = (Composer) obj3;
        int changed = (Integer) obj4;
        switch (mode) {
            case 0:
                // The class name and lambda name are given as strings, so renaming either on the
                // library side breaks this call.
                return LibraryLambdasKt.callLibraryLambda("androidx.compose.foundation.layout.ContextualFlowLayoutKt", "ContextualFlowRow$lambda$2", this.layoutFunction, index, flowLineInfo, composer, changed);
            default:
                return LibraryLambdasKt.callLibraryLambda("androidx.compose.foundation.layout.ContextualFlowLayoutKt", "ContextualFlowColumn$lambda$2", this.layoutFunction, index, flowLineInfo, composer, changed);
        }
    }
}

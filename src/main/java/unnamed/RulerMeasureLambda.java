/*
 * Serves as a Compose layout measure block over a MeasureScope, a Measurable and Constraints, with
 * the captured rulers as the first argument. It forwards to the library's fitInside lambda for
 * kind 0 and to its fitOutside lambda for any other kind.
 */
package unnamed;

import androidx.compose.foundation.layout.RulerAlignmentKt;
import androidx.compose.ui.layout.Measurable;
import androidx.compose.ui.layout.MeasureScope;
import androidx.compose.ui.layout.RectRulers;
import androidx.compose.ui.unit.Constraints;

import kotlin.jvm.functions.Function3;

public final class RulerMeasureLambda implements Function3 {
    public final int kind;
    public final RectRulers rulers;

    public RulerMeasureLambda(final RectRulers rulers, final int kind) {
        this.kind = kind;
        this.rulers = rulers;
    }

    @Override
    public final Object invoke(final Object o, final Object o2, final Object o3) {
        // Kind is fixed at construction, so one instance always calls the same lambda.
        switch (this.kind) {
            default: {
                return LibraryLambdasKt.callLibraryLambda("androidx.compose.foundation.layout.RulerAlignmentKt", "fitOutside$lambda$0", this.rulers, (MeasureScope)o, (Measurable)o2, (Constraints)o3);
            }
            case 0: {
                return LibraryLambdasKt.callLibraryLambda("androidx.compose.foundation.layout.RulerAlignmentKt", "fitInside$lambda$0", this.rulers, (MeasureScope)o, (Measurable)o2, (Constraints)o3);
            }
        }
    }
}

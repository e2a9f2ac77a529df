/*
 * Receives a new Float value for one thumb of a Compose range slider and forwards it, with the
 * stored scope and slider state, to a SliderKt semantics lambda looked up by name. kind 0 selects
 * the start thumb's lambda; any other kind selects the end thumb's.
 */
package unnamed;

import androidx.compose.material3.RangeSliderState;
import androidx.compose.material3.SliderKt;

import kotlin.jvm.functions.Function1;

public final class RangeSliderValueChange implements Function1 {
    public final int kind;
    public final ThemeMarker scope;
    public final RangeSliderState state;

    public RangeSliderValueChange(ThemeMarker themeMarker, RangeSliderState rangeSliderState, int kind) {
        this.kind = kind;
        this.scope = themeMarker;
        this.state = rangeSliderState;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                return LibraryLambdasKt.callLibraryLambda("androidx.compose.material3.SliderKt", "rangeSliderStartThumbSemantics$lambda$55$lambda$54", this.scope, this.state, ((Float) obj).floatValue());
            default:
                return LibraryLambdasKt.callLibraryLambda("androidx.compose.material3.SliderKt", "rangeSliderEndThumbSemantics$lambda$58$lambda$57", this.scope, this.state, ((Float) obj).floatValue());
        }
    }
}

/*
 * Composable call for an analog time picker that can be run again. It captures the state,
 * modifier, colours, enabled flag and the changed and default masks. On invoke it calls the
 * horizontal or the vertical picker with the supplied Composer. classId 0 gives the horizontal
 * layout; any other id gives the vertical one.
 */
package unnamed;

import androidx.compose.material3.AnalogTimePickerState;
import androidx.compose.material3.TimePickerColors;
import androidx.compose.material3.TimePickerKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function2;

public final class TimePickerContent implements Function2 {
    public final int classId;
    public final AnalogTimePickerState $state;
    public final Modifier $modifier;
    public final TimePickerColors $colors;
    public final boolean $enabled;
    public final int $$changed;
    public final int $$default;

    public TimePickerContent(AnalogTimePickerState state, Modifier modifier, TimePickerColors colors, boolean z, int changed, int defaults,
            int classId) {
        this.classId = classId;
        $state = state;
        $modifier = modifier;
        $colors = colors;
        $enabled = z;
        $$changed = changed;
        $$default = defaults;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer $composer = (Composer)obj;
        switch (classId) {
            case 0:
                // Bit 0 of the changed mask is forced on before it goes through
                // updateChangedFlags, and the default mask is passed unchanged. The second
                // argument to invoke is not read.
                TimePickerKt.HorizontalTimePicker($state, $modifier, $colors, $enabled, $composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags($$changed | 1), $$default); return kotlin.Unit.INSTANCE;
            default:
                TimePickerKt.VerticalTimePicker($state, $modifier, $colors, $enabled, $composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags($$changed | 1), $$default); return kotlin.Unit.INSTANCE;
        }
    }
}

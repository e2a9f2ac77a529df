/*
 * Lambda that calls the Material 3 TimePicker again through ComposeRestarts with the captured
 * state, modifier, colors and flags. The two constructors set variant 0 or 1 and differ only in
 * parameter order, and both cases of invoke make the same call.
 */
package unnamed;

import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.material3.TimePickerColors;
import androidx.compose.material3.TimePickerKt;
import androidx.compose.material3.TimePickerState;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function2;

public final class TimePickerLambda implements Function2 {
    public final int changed;
    public final int defaults;
    public final int dirty1;
    public final TimePickerColors colors;
    public final Modifier modifier;
    public final TimePickerState state;
    public final int variant;

    /**
     * Variant 0 order: modifier, changed, state, dirty1, colors, then defaults.
     */
    public TimePickerLambda(Modifier modifier, int changed, TimePickerState state, int dirty1, TimePickerColors colors, int defaults) {
        this.variant = 0;
        this.modifier = modifier;
        this.changed = changed;
        this.state = state;
        this.dirty1 = dirty1;
        this.colors = colors;
        this.defaults = defaults;
    }

    /**
     * Variant 1 order: state, modifier, colors, then changed, dirty1 and defaults.
     */
    public TimePickerLambda(TimePickerState state, Modifier modifier, TimePickerColors colors, int changed, int dirty1, int defaults) {
        this.variant = 1;
        this.state = state;
        this.modifier = modifier;
        this.colors = colors;
        this.changed = changed;
        this.dirty1 = dirty1;
        this.defaults = defaults;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        switch (this.variant) {
            case 0: {
                Composer composer = (Composer) composerArg;
                int intValue = (Integer) changedArg;
                // changed is forwarded as is, while dirty1 gets its lowest bit set before
                // updateChangedFlags. For example, dirty1 4 becomes updateChangedFlags(5).
                return ComposeRestarts.restart(TimePickerKt.class, "TimePicker-mT9BvqQ", this.state, this.modifier, this.colors, this.changed, composer, RecomposeScopeImplKt.updateChangedFlags(this.dirty1 | 1), this.defaults);
            }
            default: {
                Composer composer2 = (Composer) composerArg;
                int intValue2 = (Integer) changedArg;
                return ComposeRestarts.restart(TimePickerKt.class, "TimePicker-mT9BvqQ", this.state, this.modifier, this.colors, this.changed, composer2, RecomposeScopeImplKt.updateChangedFlags(this.dirty1 | 1), this.defaults);
            }
        }
    }
}

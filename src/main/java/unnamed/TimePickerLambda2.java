/*
 * Deferred call into one of three composable lambdas of Material 3's TimePickerKt, chosen by
 * variant: 0 targets the horizontal clock display, 1 the vertical one, and any other value the
 * clock display numbers. invoke unboxes the Integer argument and passes it to callLibraryLambda,
 * along with the Composer and the stored state, colors and flags. callLibraryLambda names its
 * target by class and member strings.
 */
package unnamed;

import androidx.compose.material3.TimePickerColors;
import androidx.compose.material3.TimePickerKt;
import androidx.compose.material3.TimePickerState;
import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

public final class TimePickerLambda2 implements Function2 {
    public final int variant;
    public final TimePickerState state;
    public final TimePickerColors colors;
    public final int flags;

    public TimePickerLambda2(TimePickerState timePickerState, TimePickerColors timePickerColors, int i, int i2) {
        this.variant = i2;
        this.state = timePickerState;
        this.colors = timePickerColors;
        this.flags = i;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        int i = this.variant;
        Composer composer = (Composer) obj;
        int intValue = ((Integer) obj2).intValue();
        TimePickerState timePickerState = this.state;
        TimePickerColors timePickerColors = this.colors;
        int i2 = this.flags;
        switch (i) {
            case 0:
                // The target is named only by these two strings, and whatever callLibraryLambda
                // returns is returned unchanged.
                return LibraryLambdasKt.callLibraryLambda("androidx.compose.material3.TimePickerKt", "HorizontalClockDisplay$lambda$31", timePickerState, timePickerColors, i2, composer, intValue);
            case 1:
                return LibraryLambdasKt.callLibraryLambda("androidx.compose.material3.TimePickerKt", "VerticalClockDisplay$lambda$34", timePickerState, timePickerColors, i2, composer, intValue);
            default:
                return LibraryLambdasKt.callLibraryLambda("androidx.compose.material3.TimePickerKt", "ClockDisplayNumbers$lambda$35", timePickerState, timePickerColors, i2, composer, intValue);
        }
    }
}

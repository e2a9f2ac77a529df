/*
 * Recompose-restart callback for a date picker title. Kind 0 restarts DatePickerTitle on
 * DatePickerDefaults, and every other kind restarts DateRangePickerTitle on
 * DateRangePickerDefaults. Both use the captured receiver, display mode, modifier and content
 * color, plus the Composer given to invoke. changed gets its lowest bit set before
 * updateChangedFlags, while defaultFlags passes through unchanged.
 */
package unnamed;

import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.material3.DatePickerDefaults;
import androidx.compose.material3.DateRangePickerDefaults;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function2;

public final class DatePickerFunction implements Function2 {
    public final int kind;
    public final Object receiver;
    public final int displayMode;
    public final Modifier modifier;
    public final long contentColor;
    public final int changed;
    public final int defaultFlags;

    /**
     * The last int is kind. receiver must be a DatePickerDefaults for kind 0 and a
     * DateRangePickerDefaults otherwise, or the cast in invoke fails.
     */
    public DatePickerFunction(Object obj, int i, Modifier modifier, long j, int i2, int i3, int i4) {
        this.kind = i4;
        this.receiver = obj;
        this.displayMode = i;
        this.modifier = modifier;
        this.contentColor = j;
        this.changed = i2;
        this.defaultFlags = i3;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                return ComposeRestarts.restart(DatePickerDefaults.class, "DatePickerTitle-FNtVw6o", (DatePickerDefaults) this.receiver, this.displayMode, this.modifier, this.contentColor, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), this.defaultFlags);
            default:
                return ComposeRestarts.restart(DateRangePickerDefaults.class, "DateRangePickerTitle-FNtVw6o", (DateRangePickerDefaults) this.receiver, this.displayMode, this.modifier, this.contentColor, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), this.defaultFlags);
        }
    }
}

/*
 * Two-argument (composer, flags) callback that replays one of two Material 3 date-picker calls
 * with arguments captured at construction. The first constructor sets variant 0, which re-renders
 * DatePickerKt.Month. The second sets variant 1, which forwards to a DateRangePickerKt lambda
 * through LibraryLambdasKt. Several fields are typed Object and hold a different type per variant.
 * The casts in invoke therefore only succeed when the variant matches the constructor that filled
 * those fields.
 */
package unnamed;

import androidx.compose.material3.DatePickerColors;
import androidx.compose.material3.DatePickerFormatter;
import androidx.compose.material3.DatePickerKt;
import androidx.compose.material3.DateRangePickerKt;
import androidx.compose.material3.SelectableDates;
import androidx.compose.material3.SelectedRangeInfo;
import androidx.compose.material3.internal.CalendarModel;
import androidx.compose.material3.internal.CalendarMonth;
import androidx.compose.runtime.Composer;

import java.util.Locale;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.ranges.IntRange;

public final class DatePickerContent implements Function2 {
    public final int variant;
    /**
     * Holds a CalendarMonth for variant 0, or the Function2 passed to the second constructor for
     * variant 1.
     */
    public final Object source;
    public final Function1 onSelect;
    public final long millis;
    public final Long startMillis;
    public final Long endMillis;
    /**
     * Holds a SelectedRangeInfo for variant 0, or a CalendarModel for variant 1.
     */
    public final Object calendarData;
    public final DatePickerFormatter formatter;
    public final SelectableDates selectableDates;
    public final DatePickerColors colors;
    /**
     * Holds a Locale for variant 0, or an IntRange for variant 1.
     */
    public final Object extra;
    /**
     * Changed bitmask from the original call. Only variant 0 re-encodes it before use.
     */
    public final int changed;

    public DatePickerContent(CalendarMonth calendarMonth, Function1 onSelect, long millis, Long startMillis, Long endMillis, SelectedRangeInfo selectedRangeInfo, DatePickerFormatter datePickerFormatter, SelectableDates selectableDates, DatePickerColors datePickerColors, Locale locale, int changed) {
        this.variant = 0;
        this.source = calendarMonth;
        this.onSelect = onSelect;
        this.millis = millis;
        this.startMillis = startMillis;
        this.endMillis = endMillis;
        this.calendarData = selectedRangeInfo;
        this.formatter = datePickerFormatter;
        this.selectableDates = selectableDates;
        this.colors = datePickerColors;
        this.extra = locale;
        this.changed = changed;
    }

    /**
     * Sets variant 1. Its argument order differs from the first constructor, so the two cannot be
     * told apart by position alone.
     */
    public DatePickerContent(Long startMillis, Long endMillis, long millis, Function2 function2, Function1 onSelect, CalendarModel calendarModel, IntRange datePickerParams, DatePickerFormatter datePickerFormatter, SelectableDates selectableDates, DatePickerColors datePickerColors, int changed) {
        this.variant = 1;
        this.startMillis = startMillis;
        this.endMillis = endMillis;
        this.millis = millis;
        this.source = function2;
        this.onSelect = onSelect;
        this.calendarData = calendarModel;
        this.extra = datePickerParams;
        this.formatter = datePickerFormatter;
        this.selectableDates = selectableDates;
        this.colors = datePickerColors;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composer, Object flags) {
        int intValue = ((Integer) flags).intValue();
        switch (this.variant) {
            case 0:
                // Sets bit 1 on the captured changed mask and remaps it with updateChangedFlags,
                // the usual form when Compose re-runs a restartable call.
                DatePickerKt.Month((CalendarMonth) this.source, this.onSelect, this.millis, this.startMillis, this.endMillis, (SelectedRangeInfo) this.calendarData, this.formatter, this.selectableDates, this.colors, (Locale) this.extra, (Composer) composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changed | 1)); return kotlin.Unit.INSTANCE;
            default:
                // Passes the raw changed mask and the incoming flags to the named library lambda,
                // and returns that lambda's result as is.
                return LibraryLambdasKt.callLibraryLambda("androidx.compose.material3.DateRangePickerKt", "DateRangePickerContent$lambda$12", this.startMillis, this.endMillis, this.millis, (Function2) this.source, this.onSelect, (CalendarModel) this.calendarData, (IntRange) this.extra, this.formatter, this.selectableDates, this.colors, this.changed, (Composer) composer, intValue);
        }
    }
}

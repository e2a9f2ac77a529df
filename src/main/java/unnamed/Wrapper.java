/*
 * Holds one MaterialCalendar reference in a final field.
 */
package unnamed;

import com.google.android.material.datepicker.MaterialCalendar;

public final class Wrapper {
    public final MaterialCalendar value;

    public Wrapper(MaterialCalendar calendarState) {
        this.value = calendarState;
    }
}

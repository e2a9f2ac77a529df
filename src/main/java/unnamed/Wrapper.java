package unnamed;

/**
 * Holds one CalendarState value.
 */
public final class Wrapper {
    public final CalendarState value;

    public Wrapper(CalendarState calendarState) {
        this.value = calendarState;
    }
}

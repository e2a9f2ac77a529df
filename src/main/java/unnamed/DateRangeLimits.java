package unnamed;

import java.util.Calendar;

/**
 * Holds an optional selected time in milliseconds. A null value means no date has been selected.
 */
public final class DateRangeLimits {

    public static final int NO_SELECTION = 0;

    static {
        // Month 0 is January, so this range runs from January 1900 to December 2100.
        MonthInfo startMonth = MonthInfo.of(1900, 0);
        long startDate = startMonth.timeInMillis;

        Calendar date = CalendarUtils.getInstance(null);
        date.setTimeInMillis(startDate);

        // The result is thrown away. Only the calendar work done by these calls remains.
        CalendarUtils.normalize(date).getTimeInMillis();

        MonthInfo endMonth = MonthInfo.of(2100, 11);
        long endDate = endMonth.timeInMillis;
        Calendar endDateCal = CalendarUtils.getInstance(null);
        endDateCal.setTimeInMillis(endDate);
        CalendarUtils.normalize(endDateCal).getTimeInMillis();
    }

    public Long selectedMillis;
}

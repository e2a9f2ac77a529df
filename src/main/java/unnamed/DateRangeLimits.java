/*
 * Holds a nullable selected time and, at class load, computes UTC day values for January 1900 and
 * December 2100 through Material's package-private date picker helpers, reached by name.
 */
package unnamed;

import java.util.Calendar;

public final class DateRangeLimits {

    public static final int NO_SELECTION = 0;

    // Material's CalendarConstraints.Builder (DEFAULT_START/DEFAULT_END; Month and UtcDates are package-private).
    static {
        // Month indices are zero-based as in Calendar, so 0 is January and 11, below, is December.
        Object startMonth = LibraryLambdasKt.callLibraryLambda("com.google.android.material.datepicker.Month", "create", 1900, 0);
        long startDate = (Long) LibraryFieldsKt.libraryField(startMonth, "timeInMillis");

        Calendar date = (Calendar) LibraryLambdasKt.callLibraryLambda("com.google.android.material.datepicker.UtcDates", "getUtcCalendarOf", (Object) null);
        // The month's start instant is copied into a UTC calendar before getDayCopy is applied to
        // it.
        date.setTimeInMillis(startDate);

        ((Calendar) LibraryLambdasKt.callLibraryLambda("com.google.android.material.datepicker.UtcDates", "getDayCopy", date)).getTimeInMillis();

        Object endMonth = LibraryLambdasKt.callLibraryLambda("com.google.android.material.datepicker.Month", "create", 2100, 11);
        long endDate = (Long) LibraryFieldsKt.libraryField(endMonth, "timeInMillis");
        Calendar endDateCal = (Calendar) LibraryLambdasKt.callLibraryLambda("com.google.android.material.datepicker.UtcDates", "getUtcCalendarOf", (Object) null);
        endDateCal.setTimeInMillis(endDate);
        ((Calendar) LibraryLambdasKt.callLibraryLambda("com.google.android.material.datepicker.UtcDates", "getDayCopy", endDateCal)).getTimeInMillis();
    }

    /**
     * Boxed so the value can be null.
     */
    public Long selectedMillis;
}

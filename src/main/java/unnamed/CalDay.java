/*
 * Immutable, serializable value holding one calendar weekday: a numeric weekday id, its display
 * label and a list of items. Equality, hashing and the text form all use these three fields, so
 * two days with equal fields are interchangeable as map keys or list entries.
 */
package unnamed;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class CalDay implements java.io.Serializable {
    public final int weekdayId;
    public final String weekdayCn;
    public final List items;

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CalDay)) {
            return false;
        }
        CalDay calendarMonthDays = (CalDay) obj;
        return this.weekdayId == calendarMonthDays.weekdayId && Intrinsics.areEqual(this.weekdayCn, calendarMonthDays.weekdayCn) && Intrinsics.areEqual(this.items, calendarMonthDays.items);
    }

    @Override
    public final int hashCode() {
        // Starts from the id's hash times 31 and folds in weekdayCn through AppUtils.combineHash.
        // The items list's own hash is then added, so any change to the list's contents changes
        // the result.
        int hash = AppUtils.combineHash(Integer.hashCode(this.weekdayId) * 31, 31, this.weekdayCn);
        return this.items.hashCode() + hash;
    }

    @Override
    public final String toString() {
        int i = this.weekdayId;
        String str = this.weekdayCn;
        List list = this.items;
        StringBuilder sb = new StringBuilder("CalendarDay(weekdayId=");
        sb.append(i);
        sb.append(", weekdayCn=");
        sb.append(str);
        sb.append(", items=");
        sb.append(list);
        sb.append(")");
        return sb.toString();
    }

    /**
     * The argument order (label, items, id) differs from the field order. Only the label is
     * null-checked here; items is stored as given.
     */
    public CalDay(String str, List list, int i) {
        Intrinsics.checkNotNullParameter(str, "weekdayCn");
        this.weekdayId = i;
        this.weekdayCn = str;
        this.items = list;
    }
}

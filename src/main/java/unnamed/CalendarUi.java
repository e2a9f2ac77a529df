/*
 * Immutable UI state holding a loading flag, a list of CalDay values, a selected index and an
 * optional error message. copy builds a changed instance from a bit mask, and equals, hashCode and
 * toString all cover the same four fields.
 */
package unnamed;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;

/**
 * CalendarUi用の UI 状態。
 */
public final class CalendarUi {
    public final boolean loading;
    public final List<CalDay> days;
    public final int selected;
    public final String error;
    /**
     * Arguments come in the order error, days, loading, selected, which is not the field order.
     * days must be non-null or the check throws, while error may be null.
     */
    public CalendarUi(String error, List<CalDay> days, boolean loading, int selected) {
        Intrinsics.checkNotNullParameter(days, "days");
        this.loading = loading;
        this.days = days;
        this.selected = selected;
        this.error = error;
    }

    /**
     * mask のビットが立っている項目は calendarUi の値を使い、それ以外は loading, days, selected, error を使って CalendarUi を生成する。
     */
    public static CalendarUi copy(CalendarUi calendarUi, boolean loading, List<CalDay> days, int selected, String error, int mask) {
        // Example: mask 6 sets bits 2 and 4, so days and selected come from calendarUi while
        // loading and error come from the arguments. Mask 0 takes every value from the arguments.
        boolean loading2 = (mask & 1) != 0  ? calendarUi.loading: loading;
        List<CalDay> days2 = (mask & 2) != 0 ? calendarUi.days : days;
        int selected2 = (mask & 4) != 0 ? calendarUi.selected: selected;
        String error2 = (mask & 8) != 0 ? calendarUi.error : error;
        // The null check runs after the choice is made, so a null days argument is accepted when
        // bit 2 keeps the old list.
        Intrinsics.checkNotNullParameter(days2, "days");
        return new  CalendarUi(error2, days2, loading2, selected2);
    }

    /**
     * 2つの CalendarUi が等しいか判定する。
     */
    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof CalendarUi)) {
            return false;
        }
         CalendarUi other = (CalendarUi) o;
        if (loading != other.loading) {
            return false;
        }
        if (!Intrinsics.areEqual(days, other.days)) {
            return false;
        }
        if (selected != other.selected) {
            return false;
        }
        if (!Intrinsics.areEqual(error, other.error)) {
            return false;
        }
        return true;
    }

    /**
     * CalendarUi のハッシュコードを返す。
     */
    @Override
    public final int hashCode() {
        int vResult = Boolean.hashCode(loading) * 31;
        vResult = AppUtils.combineHash(vResult, 31, days);
        vResult = AppUtils.combineHash(vResult, 31, selected);
        vResult = vResult + (error == null ? 0 : error.hashCode());
        return vResult;
    }

    /**
     * CalendarUi を文字列表現に変換する。
     */
    @Override
    public final String toString() {
        return "CalendarUi(loading=" + loading + ", days=" + days + ", selected=" + selected + ", error=" + error + ")";
    }
}

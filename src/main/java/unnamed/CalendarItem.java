/*
 * Immutable value for one calendar entry: id, nameCn, nameJp, airDate, airWeekday, cover, score,
 * episode and airTime. equals compares all nine fields. hashCode and toString also account for two
 * constant zero slots labelled rank and doingCount, which no field stores.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class CalendarItem {
    public final int airWeekday;
    public final String airDate;
    public final String cover;
    public final int id;
    public final String nameCn;
    public final String nameJp;
    public final double score;
    public final int episode;
    public final String airTime;

    /**
     * Arguments are in the order id, nameCn, nameJp, airDate, airWeekday, cover, score, episode,
     * airTime, which is not the field declaration order. A null string argument throws at its
     * checkNotNullParameter call before any field is set.
     */
    public CalendarItem(int i, String str, String str2, String str3, int i2, String str4, double d, int i3, String str5) {
        Intrinsics.checkNotNullParameter(str, "nameCn");
        Intrinsics.checkNotNullParameter(str2, "nameJp");
        Intrinsics.checkNotNullParameter(str3, "airDate");
        Intrinsics.checkNotNullParameter(str4, "cover");
        Intrinsics.checkNotNullParameter(str5, "airTime");
        this.id = i;
        this.nameCn = str;
        this.nameJp = str2;
        this.airDate = str3;
        this.airWeekday = i2;
        this.cover = str4;
        this.score = d;
        this.episode = i3;
        this.airTime = str5;
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof CalendarItem)) {
            return false;
        }
        CalendarItem calendarItem = (CalendarItem) other;
        // score is compared with Double.compare rather than ==, so two NaN scores count as equal
        // while 0.0 and -0.0 do not.
        if (this.id != calendarItem.id || !Intrinsics.areEqual(this.nameCn, calendarItem.nameCn) || !Intrinsics.areEqual(this.nameJp, calendarItem.nameJp) || !Intrinsics.areEqual(this.airDate, calendarItem.airDate) || this.airWeekday != calendarItem.airWeekday || !Intrinsics.areEqual(this.cover, calendarItem.cover) || Double.compare(this.score, calendarItem.score) != 0 || this.episode != calendarItem.episode || !Intrinsics.areEqual(this.airTime, calendarItem.airTime)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // Each AppUtils.hashString call receives the running hash, the multiplier 31 and the next
        // string. This chains id, nameCn, nameJp and airDate in that order before airWeekday and
        // cover are folded in.
        int hash = AppUtils.hashString(AppUtils.hashString(AppUtils.hashString(Integer.hashCode(this.id) * 31, 31, this.nameCn), 31, this.nameJp), 31, this.airDate);
        int hash1 = AppUtils.hashString((Integer.hashCode(this.airWeekday) + hash) * 31, 31, this.cover);
        // The two Integer.hashCode(0) terms add zero, but each one adds another multiplication by
        // 31 for the rank and doingCount slots. Equal objects still hash alike because those slots
        // are constant.
        int hash2 = (Integer.hashCode(0) + (Integer.hashCode(0) + (Double.hashCode(this.score) + hash1) * 31) * 31) * 31;
        int hash3 = (Integer.hashCode(this.episode) + hash2) * 31;
        return this.airTime.hashCode() + hash3;
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("CalendarItem(id=");
        sb.append(this.id);
        sb.append(", nameCn=");
        sb.append(this.nameCn);
        sb.append(", nameJp=");
        sb.append(this.nameJp).append(", airDate=").append(this.airDate).append(", airWeekday=");
        // rank and doingCount are fixed text in the output and always print as 0.
        return sb.append(this.airWeekday).append(", cover=").append(this.cover).append(", score=").append(this.score)
                .append(", rank=0, doingCount=0, episode=").append(this.episode).append(", airTime=").append(this.airTime).append(")").toString();
    }
}

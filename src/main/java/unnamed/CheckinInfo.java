/*
 * Immutable value holding check-in data: flags, month and today strings, counters, signed-day and
 * milestone lists, a ServerWelfare, an optional CheckinMilestone and two lists kept as Object.
 * equals, hashCode and toString each walk all seventeen fields in constructor order. A field added
 * to one of them must also be added to the other two, or equal objects could hash differently.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class CheckinInfo {
    public final boolean enabled;
    public final String month;
    public final String today;
    public final boolean todaySigned;
    public final int streak;
    public final ArrayList signedDays;
    public final int makeupUsed;
    public final int makeupMax;
    public final int makeupDayMax;
    public final int makeupUsedToday;
    public final int dailyCoins;
    public final ArrayList milestones;
    public final ServerWelfare welfare;
    public final int awardedCoins;
    public final CheckinMilestone milestoneHit;
    /**
     * newBadges and newTitles are typed Object, but the constructor only accepts List, so any
     * instance built here holds a list or null in them.
     */
    public final Object newBadges;
    public final Object newTitles;

    /**
     * Stores every argument as given, with no null checks and no copies, so later changes to the
     * passed ArrayList and List objects show through this instance.
     */
    public CheckinInfo(boolean enabled, String month, String today, boolean todaySigned, int streak, ArrayList signedDays, int makeupUsed, int makeupMax, int makeupDayMax, int makeupUsedToday, int dailyCoins, ArrayList milestones, ServerWelfare welfare, int awardedCoins, CheckinMilestone milestoneHit, List newBadges, List newTitles) {
        this.enabled = enabled;
        this.month = month;
        this.today = today;
        this.todaySigned = todaySigned;
        this.streak = streak;
        this.signedDays = signedDays;
        this.makeupUsed = makeupUsed;
        this.makeupMax = makeupMax;
        this.makeupDayMax = makeupDayMax;
        this.makeupUsedToday = makeupUsedToday;
        this.dailyCoins = dailyCoins;
        this.milestones = milestones;
        this.welfare = welfare;
        this.awardedCoins = awardedCoins;
        this.milestoneHit = milestoneHit;
        this.newBadges = newBadges;
        this.newTitles = newTitles;
    }

    /**
     * Identity returns true at once; any object that is not a CheckinInfo returns false.
     */
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (!(obj instanceof CheckinInfo)) {
                return false;
            }
            CheckinInfo checkinInfo = (CheckinInfo) obj;
            // Compares fields in declaration order and stops at the first mismatch. Only
            // milestoneHit is compared null-safely; the other reference fields call equals on this
            // instance's value, so they must be non-null here.
            if (this.enabled != checkinInfo.enabled || !this.month.equals(checkinInfo.month) || !this.today.equals(checkinInfo.today) || this.todaySigned != checkinInfo.todaySigned || this.streak != checkinInfo.streak || !this.signedDays.equals(checkinInfo.signedDays) || this.makeupUsed != checkinInfo.makeupUsed || this.makeupMax != checkinInfo.makeupMax || this.makeupDayMax != checkinInfo.makeupDayMax || this.makeupUsedToday != checkinInfo.makeupUsedToday || this.dailyCoins != checkinInfo.dailyCoins || !this.milestones.equals(checkinInfo.milestones) || !this.welfare.equals(checkinInfo.welfare) || this.awardedCoins != checkinInfo.awardedCoins || !Intrinsics.areEqual(this.milestoneHit, checkinInfo.milestoneHit) || !this.newBadges.equals(checkinInfo.newBadges) || !this.newTitles.equals(checkinInfo.newTitles)) {
                return false;
            }
        }
        return true;
    }

    /**
     * Folds the fields left to right as (running + fieldHash) * 31, starting from
     * Boolean.hashCode(enabled) * 31.
     */
    public final int hashCode() {
        // month, today and todaySigned go through AppUtils.hashString and AppUtils.hashBoolean,
        // each of which receives the running value and the multiplier 31.
        int b = AppUtils.hashBoolean(AppUtils.hashString(AppUtils.hashString(Boolean.hashCode(this.enabled) * 31, 31, this.month), 31, this.today), 31, this.todaySigned);
        // Objects.hashCode boxes the int to an Integer, whose hash is the int itself: with streak
        // 3 and a running value of 100, this gives (3 + 100) * 31 = 3193.
        int hashCode = ((java.util.Objects.hashCode(this.streak) + b) * 31);
        int b2 = ((java.util.Objects.hashCode(this.makeupUsedToday) + ((java.util.Objects.hashCode(this.makeupDayMax) + ((java.util.Objects.hashCode(this.makeupMax) + ((java.util.Objects.hashCode(this.makeupUsed) + (this.signedDays.hashCode() + hashCode) * 31) * 31)) * 31)) * 31)) * 31);
        int b3 = ((java.util.Objects.hashCode(this.awardedCoins) + (this.welfare.hashCode() + ((this.milestones.hashCode() + ((java.util.Objects.hashCode(this.dailyCoins) + b2) * 31)) * 31)) * 31) * 31);
        CheckinMilestone checkinMilestone = this.milestoneHit;
        // A null milestoneHit adds 0, and newTitles, the last field, is added without a final
        // multiply by 31.
        return this.newTitles.hashCode() + ((this.newBadges.hashCode() + ((b3 + (checkinMilestone == null ? 0 : checkinMilestone.hashCode())) * 31)) * 31);
    }

    /**
     * Builds CheckinInfo(enabled=..., ..., newTitles=...) with every field in declaration order;
     * lists and nested objects print through their own toString.
     */
    public final String toString() {
        StringBuilder sb = new StringBuilder("CheckinInfo(enabled=");
        sb.append(this.enabled);
        sb.append(", month=");
        sb.append(this.month);
        sb.append(", today=");
        sb.append(this.today);
        sb.append(", todaySigned=");
        sb.append(this.todaySigned);
        sb.append(", streak=");
        sb.append(this.streak);
        sb.append(", signedDays=");
        sb.append(this.signedDays);
        sb.append(", makeupUsed=");
        sb.append(this.makeupUsed).append(", makeupMax=").append(this.makeupMax).append(", makeupDayMax=");
        sb.append(this.makeupDayMax).append(", makeupUsedToday=").append(this.makeupUsedToday).append(", dailyCoins=");
        sb.append(this.dailyCoins);
        sb.append(", milestones=");
        sb.append(this.milestones);
        sb.append(", welfare=");
        sb.append(this.welfare);
        sb.append(", awardedCoins=");
        sb.append(this.awardedCoins);
        sb.append(", milestoneHit=");
        sb.append(this.milestoneHit);
        sb.append(", newBadges=");
        sb.append(this.newBadges);
        sb.append(", newTitles=");
        sb.append(this.newTitles);
        sb.append(")");
        return sb.toString();
    }
}

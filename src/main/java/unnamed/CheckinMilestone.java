/*
 * Holds one check-in milestone: its day count, its coin, VIP-day and ad-free-hour amounts, a
 * reached flag, a title name and a title-owned flag, with value equality over all seven fields.
 * equals, hashCode and toString each read the fields in declaration order, so a new field has to
 * go into both equals and hashCode to keep equal objects hashing alike.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class CheckinMilestone {
    public final int days;
    public final int coins;
    public final int vipDays;
    public final int adfreeHours;
    public final boolean reached;
    public final String titleName;
    public final boolean titleOwned;

    public CheckinMilestone(int i, int i2, int i3, int i4, boolean z, String str, boolean z2) {
        this.days = i;
        this.coins = i2;
        this.vipDays = i3;
        this.adfreeHours = i4;
        this.reached = z;
        this.titleName = str;
        this.titleOwned = z2;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CheckinMilestone)) {
            return false;
        }
        CheckinMilestone checkinMilestone = (CheckinMilestone) obj;
        if (this.days != checkinMilestone.days) {
            return false;
        }
        if (this.coins != checkinMilestone.coins) {
            return false;
        }
        if (this.vipDays != checkinMilestone.vipDays) {
            return false;
        }
        if (this.adfreeHours != checkinMilestone.adfreeHours) {
            return false;
        }
        if (this.reached != checkinMilestone.reached) {
            return false;
        }
        // titleName is compared through Intrinsics.areEqual, which counts two nulls as equal and
        // never calls equals on a null receiver.
        if (!Intrinsics.areEqual(this.titleName, checkinMilestone.titleName)) {
            return false;
        }
        return this.titleOwned == checkinMilestone.titleOwned;
    }

    @Override
    public final int hashCode() {
        // Folds days, coins, vipDays and adfreeHours with a multiplier of 31 at each step, then
        // passes the running value, with 31, through the AppUtils helpers for reached and then for
        // titleName.
        int iHashString = AppUtils.hashString(AppUtils.hashBoolean(((java.util.Objects.hashCode(this.adfreeHours) + ((java.util.Objects.hashCode(this.vipDays) + ((java.util.Objects.hashCode(this.coins) + Integer.hashCode(this.days) * 31) * 31)) * 31)) * 31), 31, this.reached), 31, this.titleName);
        // titleOwned's hash is added last, with no further multiply.
        return Boolean.hashCode(this.titleOwned) + iHashString;
    }

    @Override
    public final String toString() {
        StringBuilder sbN = new StringBuilder("CheckinMilestone(days=").append(this.days).append(", coins=").append(this.coins).append(", vipDays=");
        sbN.append(this.vipDays).append(", adfreeHours=").append(this.adfreeHours).append(", reached=");
        sbN.append(this.reached);
        sbN.append(", titleName=");
        sbN.append(this.titleName);
        sbN.append(", titleOwned=");
        sbN.append(this.titleOwned);
        sbN.append(")");
        return sbN.toString();
    }
}

/*
 * Immutable snapshot of coins, ad-free period, daily watch count and limit, download credits and
 * the ad-free flags, with equality and hashing over all eight fields. copy builds a new snapshot:
 * each mask bit keeps the old field, a clear bit takes the matching argument.
 */
package unnamed;

public final class Snapshot2 {
    public final int coins;
    public final long adFreeUntil;
    public final int todayWatched;
    public final int dailyLimit;
    public final int downloadCredits;
    public final int downloadFreeRemaining;
    public final boolean adFreePerm;
    public final boolean adFreeBoundElsewhere;

    public Snapshot2(int coins, long adFreeUntil, int todayWatched, int dailyLimit, int downloadCredits, int downloadFreeRemaining, boolean adFreePerm, boolean adFreeBoundElsewhere) {
        this.coins = coins;
        this.adFreeUntil = adFreeUntil;
        this.todayWatched = todayWatched;
        this.dailyLimit = dailyLimit;
        this.downloadCredits = downloadCredits;
        this.downloadFreeRemaining = downloadFreeRemaining;
        this.adFreePerm = adFreePerm;
        this.adFreeBoundElsewhere = adFreeBoundElsewhere;
    }

    // mask 某位为 1 时沿用原快照对应字段
    public static Snapshot2 copy(Snapshot2 snapshot, long adFreeUntil, int todayWatched, int dailyLimit, int downloadCredits, int downloadFreeRemaining, int mask) {
        // coins, adFreePerm and adFreeBoundElsewhere have no parameter, so a clear bit resets them
        // to 0 or false. E.g. mask 0x41 keeps coins and adFreePerm, takes the five arguments and
        // sets adFreeBoundElsewhere to false.
        int newCoins = (mask & 1) != 0 ? snapshot.coins : 0;
        // Bits: 1 coins, 2 adFreeUntil, 4 todayWatched, 8 dailyLimit, 0x10 downloadCredits, 0x20
        // downloadFreeRemaining, 0x40 adFreePerm, 0x80 adFreeBoundElsewhere.
        long newAdFreeUntil = (mask & 2) != 0 ? snapshot.adFreeUntil : adFreeUntil;
        int newTodayWatched = (mask & 4) != 0 ? snapshot.todayWatched : todayWatched;
        int newDailyLimit = (mask & 8) != 0 ? snapshot.dailyLimit : dailyLimit;
        int newDownloadCredits = (mask & 0x10) != 0 ? snapshot.downloadCredits : downloadCredits;
        int newDownloadFreeRemaining = (mask & 0x20) != 0 ? snapshot.downloadFreeRemaining : downloadFreeRemaining;
        boolean newAdFreePerm = (mask & 0x40) != 0 ? snapshot.adFreePerm : false;
        boolean newAdFreeBoundElsewhere = (mask & 0x80) != 0 ? snapshot.adFreeBoundElsewhere : false;
        return new Snapshot2(newCoins, newAdFreeUntil, newTodayWatched, newDailyLimit, newDownloadCredits, newDownloadFreeRemaining, newAdFreePerm, newAdFreeBoundElsewhere);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Snapshot2)) {
            return false;
        }


        Snapshot2 p = (Snapshot2) obj;

        // Fields are compared in declaration order; the first mismatch returns false.
        if (this.coins != p.coins) {
            return false;
        } else if (this.adFreeUntil != p.adFreeUntil) {
            return false;
        } else if (this.todayWatched != p.todayWatched) {
            return false;
        } else if (this.dailyLimit != p.dailyLimit) {
            return false;
        } else if (this.downloadCredits != p.downloadCredits) {
            return false;
        } else if (this.downloadFreeRemaining != p.downloadFreeRemaining) {
            return false;
        } else if (this.adFreePerm != p.adFreePerm) {
            return false;
        } else {
            return this.adFreeBoundElsewhere == p.adFreeBoundElsewhere;
        }
    }

    @Override
    public final int hashCode() {
        // A 31-multiplier chain over every field in declaration order, with the last boolean added
        // at the end.
        return Boolean.hashCode(this.adFreeBoundElsewhere) + AppUtils.hashBoolean(AppUtils.combineHash(AppUtils.combineHash(AppUtils.combineHash(AppUtils.combineHash(AppUtils.combineHash(Integer.hashCode(this.coins) * 31, 31, this.adFreeUntil), 31, this.todayWatched), 31, this.dailyLimit), 31, this.downloadCredits), 31, this.downloadFreeRemaining), 31, this.adFreePerm);
    }

    @Override
    public final String toString() {
        // The printed name is "Snapshot", not the class name.
        StringBuilder sb = new StringBuilder("Snapshot(coins=");

        sb.append(this.coins);
        sb.append(", adFreeUntil=");
        sb.append(this.adFreeUntil);

        sb.append(", todayWatched=").append(this.todayWatched).append(", dailyLimit=").append(this.dailyLimit);
        sb.append(", downloadCredits=").append(this.downloadCredits).append(", downloadFreeRemaining=").append(this.downloadFreeRemaining);

        sb.append(", adFreePerm=");
        sb.append(this.adFreePerm);

        sb.append(", adFreeBoundElsewhere=");
        sb.append(this.adFreeBoundElsewhere);
        sb.append(")");
        return sb.toString();
    }


}

/*
 * Holds eighteen immutable fields as one value object, all set in the constructor. equals,
 * hashCode and toString each walk all eighteen in declaration order, so a field added to the class
 * must be added to all three, or equal objects could hash differently and print incompletely.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class ServerWelfare {
   public final int coins;
   /**
    * A long, compared with == and hashed through Objects.hashCode, which boxes it to Long.
    */
   public final long adFreeUntil;
   public final int todayWatched;
   public final int dailyLimit;
   public final int awardedCoins;
   public final int rewardHours;
   public final int downloadCredits;
   public final int downloadFreeRemaining;
   public final int downloadFreePerDay;
   public final int downloadsPerAd;
   public final int awardedDownloads;
   /**
    * The only reference field; equals, hashCode and toString all tolerate null here, since null
    * equals null, hashes to 0 and prints "null".
    */
   public final String planId;
   public final int costCoins;
   /**
    * A long, unlike the int counters around it.
    */
   public final long days;
   public final int bonusDownloads;
   public final long adFreeClearedAt;
   public final boolean adFreePerm;
   public final boolean adFreeBoundElsewhere;

   /**
    * Arguments follow the field order exactly; many neighbours share a type, so swapping two ints
    * still compiles.
    */
   public ServerWelfare(int coins, long adFreeUntil, int todayWatched, int dailyLimit, int awardedCoins, int rewardHours, int downloadCredits, int downloadFreeRemaining, int downloadFreePerDay, int downloadsPerAd, int awardedDownloads, String planId, int costCoins, long days, int bonusDownloads, long adFreeClearedAt, boolean adFreePerm, boolean adFreeBoundElsewhere) {
      this.coins = coins;
      this.adFreeUntil = adFreeUntil;
      this.todayWatched = todayWatched;
      this.dailyLimit = dailyLimit;
      this.awardedCoins = awardedCoins;
      this.rewardHours = rewardHours;
      this.downloadCredits = downloadCredits;
      this.downloadFreeRemaining = downloadFreeRemaining;
      this.downloadFreePerDay = downloadFreePerDay;
      this.downloadsPerAd = downloadsPerAd;
      this.awardedDownloads = awardedDownloads;
      this.planId = planId;
      this.costCoins = costCoins;
      this.days = days;
      this.bonusDownloads = bonusDownloads;
      this.adFreeClearedAt = adFreeClearedAt;
      this.adFreePerm = adFreePerm;
      this.adFreeBoundElsewhere = adFreeBoundElsewhere;
   }

   @Override
   public final String toString() {
      // Prints as ServerWelfare(coins=5, adFreeUntil=0, ..., adFreeBoundElsewhere=false), every
      // field in declaration order.
      StringBuilder builder = new StringBuilder("ServerWelfare(coins=");
      builder.append(this.coins);
      builder.append(", adFreeUntil=");
      builder.append(this.adFreeUntil);
      builder.append(", todayWatched=").append(this.todayWatched).append(", dailyLimit=").append(this.dailyLimit);
      builder.append(", awardedCoins=").append(this.awardedCoins).append(", rewardHours=").append(this.rewardHours);
      builder.append(", downloadCredits=").append(this.downloadCredits).append(", downloadFreeRemaining=").append(this.downloadFreeRemaining);
      builder.append(", downloadFreePerDay=").append(this.downloadFreePerDay).append(", downloadsPerAd=").append(this.downloadsPerAd);
      builder.append(", awardedDownloads=");
      builder.append(this.awardedDownloads);
      builder.append(", planId=");
      builder.append(this.planId);
      builder.append(", costCoins=");
      builder.append(this.costCoins);
      builder.append(", days=");
      builder.append(this.days);
      builder.append(", bonusDownloads=");
      builder.append(this.bonusDownloads);
      builder.append(", adFreeClearedAt=").append(this.adFreeClearedAt).append(", adFreePerm=");
      return builder.append(this.adFreePerm).append(", adFreeBoundElsewhere=").append(this.adFreeBoundElsewhere).append(")").toString();
   }

   @Override
   public final int hashCode() {
      // 31-multiplier chain: each step adds one field hash and multiplies by 31. With coins 1 and
      // adFreeUntil 0: 1*31=31, plus the Long hash 0 gives 31, times 31 gives 961.
      int result = ((java.util.Objects.hashCode(this.adFreeUntil) + Integer.hashCode(this.coins) * 31) * 31);
      // Objects.hashCode boxes each int, so an int field contributes its own value.
      result = ((java.util.Objects.hashCode(this.todayWatched) + result) * 31);
      result = ((java.util.Objects.hashCode(this.dailyLimit) + result) * 31);
      result = ((java.util.Objects.hashCode(this.awardedCoins) + result) * 31);
      result = ((java.util.Objects.hashCode(this.rewardHours) + result) * 31);
      result = ((java.util.Objects.hashCode(this.downloadCredits) + result) * 31);
      result = ((java.util.Objects.hashCode(this.downloadFreeRemaining) + result) * 31);
      result = ((java.util.Objects.hashCode(this.downloadFreePerDay) + result) * 31);
      result = ((java.util.Objects.hashCode(this.downloadsPerAd) + result) * 31);
      // planId contributes 0 when null.
      result = ((java.util.Objects.hashCode(this.planId) + ((java.util.Objects.hashCode(this.awardedDownloads) + result) * 31)) * 31);
      result = ((java.util.Objects.hashCode(this.days) + ((java.util.Objects.hashCode(this.costCoins) + result) * 31)) * 31);
      // Booleans hash to 1231 for true and 1237 for false; int arithmetic wraps on overflow
      // without error.
      result = ((java.util.Objects.hashCode(this.adFreePerm) + ((java.util.Objects.hashCode(this.adFreeClearedAt) + ((java.util.Objects.hashCode(this.bonusDownloads) + result) * 31)) * 31)) * 31);
      // The last field is added without a final multiply.
      return Boolean.hashCode(this.adFreeBoundElsewhere) + result;
   }

   @Override
   public final boolean equals(Object other) {
      // The same instance short-circuits; other types, null included, are never equal.
      if (this == other) {
         return true;
      } else if (!(other instanceof ServerWelfare)) {
         return false;
      } else {
         ServerWelfare that = (ServerWelfare)other;
         // Fields are compared in declaration order, returning false at the first mismatch.
         if (this.coins != that.coins) {
            return false;
         } else if (this.adFreeUntil != that.adFreeUntil) {
            return false;
         } else if (this.todayWatched != that.todayWatched) {
            return false;
         } else if (this.dailyLimit != that.dailyLimit) {
            return false;
         } else if (this.awardedCoins != that.awardedCoins) {
            return false;
         } else if (this.rewardHours != that.rewardHours) {
            return false;
         } else if (this.downloadCredits != that.downloadCredits) {
            return false;
         } else if (this.downloadFreeRemaining != that.downloadFreeRemaining) {
            return false;
         } else if (this.downloadFreePerDay != that.downloadFreePerDay) {
            return false;
         } else if (this.downloadsPerAd != that.downloadsPerAd) {
            return false;
         } else if (this.awardedDownloads != that.awardedDownloads) {
            return false;
         } else if (!Intrinsics.areEqual(this.planId, that.planId)) {
            return false;
         } else if (this.costCoins != that.costCoins) {
            return false;
         } else if (this.days != that.days) {
            return false;
         } else if (this.bonusDownloads != that.bonusDownloads) {
            return false;
         } else if (this.adFreeClearedAt != that.adFreeClearedAt) {
            return false;
         } else if (this.adFreePerm != that.adFreePerm) {
            return false;
         } else {
            // All seventeen earlier fields matched, so the last flag decides.
            return this.adFreeBoundElsewhere == that.adFreeBoundElsewhere;
         }
      }
   }
}

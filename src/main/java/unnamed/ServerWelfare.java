package unnamed;

import kotlin.jvm.internal.Intrinsics;

/**
 * Immutable value holding one server snapshot of coins, ad-free state, ad watch counts, download
 * credits and plan pricing, with structural equality.
 */
public final class ServerWelfare {
   public final int coins;
   /**
    * Stored as a long alongside adFreeClearedAt; the unit is set by whoever builds this.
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
    * The only reference field; it may be null, and equals and hashCode handle it null-safely.
    */
   public final String planId;
   public final int costCoins;
   public final long days;
   public final int bonusDownloads;
   public final long adFreeClearedAt;
   public final boolean adFreePerm;
   public final boolean adFreeBoundElsewhere;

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

   /**
    * Lists every field in declaration order, so a new field must be added here, in hashCode and in
    * equals to stay consistent.
    */
   @Override
   public final String toString() {
      StringBuilder builder = new StringBuilder("ServerWelfare(coins=");
      builder.append(this.coins);
      builder.append(", adFreeUntil=");
      builder.append(this.adFreeUntil);
      StringBuilderHelpers.appendTwoInts(this.todayWatched, this.dailyLimit, ", todayWatched=", ", dailyLimit=", builder);
      StringBuilderHelpers.appendTwoInts(this.awardedCoins, this.rewardHours, ", awardedCoins=", ", rewardHours=", builder);
      StringBuilderHelpers.appendTwoInts(this.downloadCredits, this.downloadFreeRemaining, ", downloadCredits=", ", downloadFreeRemaining=", builder);
      StringBuilderHelpers.appendTwoInts(this.downloadFreePerDay, this.downloadsPerAd, ", downloadFreePerDay=", ", downloadsPerAd=", builder);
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
      BuilderAppends.appendLongThenLabel(builder, ", adFreeClearedAt=", this.adFreeClearedAt, ", adFreePerm=");
      return builder.append(this.adFreePerm).append(", adFreeBoundElsewhere=").append(this.adFreeBoundElsewhere).append(")").toString();
   }

   @Override
   public final int hashCode() {
      // Fields are folded in declaration order with multiplier 31; longs and booleans go through
      // their own combiners so the whole value counts.
      int result = HashCombiner.combineLong(Integer.hashCode(this.coins) * 31, 31, this.adFreeUntil);
      result = HashCombiner.combineInt(this.todayWatched, result, 31);
      result = HashCombiner.combineInt(this.dailyLimit, result, 31);
      result = HashCombiner.combineInt(this.awardedCoins, result, 31);
      result = HashCombiner.combineInt(this.rewardHours, result, 31);
      result = HashCombiner.combineInt(this.downloadCredits, result, 31);
      result = HashCombiner.combineInt(this.downloadFreeRemaining, result, 31);
      result = HashCombiner.combineInt(this.downloadFreePerDay, result, 31);
      result = HashCombiner.combineInt(this.downloadsPerAd, result, 31);
      result = HashMixer.combineString(HashCombiner.combineInt(this.awardedDownloads, result, 31), 31, this.planId);
      result = HashCombiner.combineLong(HashCombiner.combineInt(this.costCoins, result, 31), 31, this.days);
      result = HashMixer.combineBoolean(HashCombiner.combineLong(HashCombiner.combineInt(this.bonusDownloads, result, 31), 31, this.adFreeClearedAt), 31, this.adFreePerm);
      // The last field is added without a further multiply, which is why it sits outside the
      // combiner chain.
      return Boolean.hashCode(this.adFreeBoundElsewhere) + result;
   }

   @Override
   public final boolean equals(Object other) {
      // Identity short-circuits; a non-ServerWelfare or null argument is never equal.
      if (this == other) {
         return true;
      } else if (!(other instanceof ServerWelfare)) {
         return false;
      } else {
         ServerWelfare that = (ServerWelfare)other;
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
            return this.adFreeBoundElsewhere == that.adFreeBoundElsewhere;
         }
      }
   }
}

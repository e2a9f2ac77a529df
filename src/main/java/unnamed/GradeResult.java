/*
 * Immutable value that holds the outcome of one grading (the pass flag, score counts, pass
 * threshold and coins awarded) together with a snapshot of account counters returned with it.
 * equals, hashCode and toString each cover all thirteen fields. Two results are equal only when
 * every field matches.
 */
package unnamed;

public final class GradeResult {
    public final boolean passed;
    public final int correct;
    public final int total;
    public final int passPercent;
    public final int awardedCoins;
    public final long cooldownRemainMs;
    public final int coins;
    public final long adFreeUntil;
    public final int todayWatched;
    public final int dailyLimit;
    public final int downloadCredits;
    public final int downloadFreeRemaining;
    public final boolean hasWelfare;

    public GradeResult(boolean passed, int correct, int total, int passPercent, int awardedCoins, long cooldownRemainMs, int coins, long adFreeUntil, int todayWatched, int dailyLimit, int downloadCredits, int downloadFreeRemaining, boolean hasWelfare) {
        this.passed = passed;
        this.correct = correct;
        this.total = total;
        this.passPercent = passPercent;
        this.awardedCoins = awardedCoins;
        this.cooldownRemainMs = cooldownRemainMs;
        this.coins = coins;
        this.adFreeUntil = adFreeUntil;
        this.todayWatched = todayWatched;
        this.dailyLimit = dailyLimit;
        this.downloadCredits = downloadCredits;
        this.downloadFreeRemaining = downloadFreeRemaining;
        this.hasWelfare = hasWelfare;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof GradeResult)) {
            return false;
        }
        GradeResult gradeResult = (GradeResult) other;
        // Every field is compared with ==, including the two longs, so cooldown and ad-free values
        // must match exactly.
        return this.passed == gradeResult.passed && this.correct == gradeResult.correct && this.total == gradeResult.total && this.passPercent == gradeResult.passPercent && this.awardedCoins == gradeResult.awardedCoins && this.cooldownRemainMs == gradeResult.cooldownRemainMs && this.coins == gradeResult.coins && this.adFreeUntil == gradeResult.adFreeUntil && this.todayWatched == gradeResult.todayWatched && this.dailyLimit == gradeResult.dailyLimit && this.downloadCredits == gradeResult.downloadCredits && this.downloadFreeRemaining == gradeResult.downloadFreeRemaining && this.hasWelfare == gradeResult.hasWelfare;
    }

    @Override
    public final int hashCode() {
        // The hash follows the usual 31-multiplier chain in declaration order. Each step adds the
        // next field's hash to the running value and multiplies by 31, and hasWelfare is added
        // last with no multiply. For example, passed=true gives Boolean.hashCode 1231, so the seed
        // is 1231*31 = 38161 before correct is added. int overflow wraps silently.
        int iHashCode = Boolean.hashCode(this.passed) * 31;
        int combined = ((java.util.Objects.hashCode(this.correct) + iHashCode) * 31);
        int combined1 = ((java.util.Objects.hashCode(this.total) + combined) * 31);
        int combined2 = ((java.util.Objects.hashCode(this.passPercent) + combined1) * 31);
        // awardedCoins (the inner term) is folded in before cooldownRemainMs, which keeps
        // declaration order even though two steps share one line. Objects.hashCode boxes the long,
        // so its upper and lower 32 bits are XORed.
        int combined3 = ((java.util.Objects.hashCode(this.cooldownRemainMs) + ((java.util.Objects.hashCode(this.awardedCoins) + combined2) * 31)) * 31);
        // Same two-step pattern: coins first, then the long adFreeUntil.
        int combined4 = ((java.util.Objects.hashCode(this.adFreeUntil) + ((java.util.Objects.hashCode(this.coins) + combined3) * 31)) * 31);
        int combined5 = ((java.util.Objects.hashCode(this.todayWatched) + combined4) * 31);
        int combined6 = ((java.util.Objects.hashCode(this.dailyLimit) + combined5) * 31);
        int combined7 = ((java.util.Objects.hashCode(this.downloadCredits) + combined6) * 31);
        int combined8 = ((java.util.Objects.hashCode(this.downloadFreeRemaining) + combined7) * 31);
        return Boolean.hashCode(this.hasWelfare) + combined8;
    }

    @Override
    public final String toString() {
        // The label is "Grade", not the class name, e.g. "Grade(passed=true, correct=8, total=10,
        // ...)".
        StringBuilder sb = new StringBuilder("Grade(passed=");
        sb.append(this.passed);
        sb.append(", correct=");
        sb.append(this.correct);
        sb.append(", total=");
        sb.append(this.total).append(", passPercent=").append(this.passPercent).append(", awardedCoins=");
        sb.append(this.awardedCoins);
        sb.append(", cooldownRemainMs=");
        sb.append(this.cooldownRemainMs);
        sb.append(", coins=");
        sb.append(this.coins);
        sb.append(", adFreeUntil=");
        sb.append(this.adFreeUntil);
        sb.append(", todayWatched=");
        sb.append(this.todayWatched);
        sb.append(", dailyLimit=").append(this.dailyLimit).append(", downloadCredits=").append(this.downloadCredits);
        sb.append(", downloadFreeRemaining=");
        sb.append(this.downloadFreeRemaining);
        sb.append(", hasWelfare=");
        sb.append(this.hasWelfare);
        sb.append(")");
        return sb.toString();
    }
}

/*
 * Immutable value holding a quiz's gate and pass status, pass rules, reward and cooldown, with
 * equality, hashing and text built from all eight fields. equals checks the fields in declaration
 * order and stops at the first difference. hashCode folds the same fields with multiplier 31, so
 * equal objects hash alike.
 */
package unnamed;

public final class QuizStatus {
    public final boolean gateEnabled;
    public final boolean available;
    public final boolean passed;
    public final long passedAt;
    public final int questionCount;
    public final int passPercent;
    public final int rewardCoins;
    public final long cooldownRemainMs;

    public QuizStatus(boolean gateEnabled, boolean available, boolean passed, long passedAt, int questionCount, int passPercent, int rewardCoins, long cooldownRemainMs) {
        this.gateEnabled = gateEnabled;
        this.available = available;
        this.passed = passed;
        this.passedAt = passedAt;
        this.questionCount = questionCount;
        this.passPercent = passPercent;
        this.rewardCoins = rewardCoins;
        this.cooldownRemainMs = cooldownRemainMs;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof QuizStatus)) {
            return false;
        }
        QuizStatus other = (QuizStatus) obj;
        if (gateEnabled != other.gateEnabled) {
            return false;
        }
        if (available != other.available) {
            return false;
        }
        if (passed != other.passed) {
            return false;
        }
        if (passedAt != other.passedAt) {
            return false;
        }
        if (questionCount != other.questionCount) {
            return false;
        }
        if (passPercent != other.passPercent) {
            return false;
        }
        if (rewardCoins != other.rewardCoins) {
            return false;
        }
        return cooldownRemainMs == other.cooldownRemainMs;
    }

    @Override
    public final int hashCode() {
        // Starts from gateEnabled and multiplies by 31 before adding each next field.
        // Objects.hashCode boxes the primitives, which gives the same values as the wrapper types'
        // hashCode. Example: with gateEnabled true, the running value begins at 1231*31 before
        // available is added.
        int flagsHash = ((java.util.Objects.hashCode(passedAt) + ((java.util.Objects.hashCode(passed) + ((java.util.Objects.hashCode(available) + Boolean.hashCode(gateEnabled) * 31) * 31)) * 31)) * 31);
        int countHash = ((java.util.Objects.hashCode(questionCount) + flagsHash) * 31);
        int percentHash = ((java.util.Objects.hashCode(passPercent) + countHash) * 31);
        int coinsHash = ((java.util.Objects.hashCode(rewardCoins) + percentHash) * 31);
        return Long.hashCode(cooldownRemainMs) + coinsHash;
    }

    @Override
    public final String toString() {
        // The text begins with Status( rather than the class name.
        StringBuilder builder = new StringBuilder("Status(gateEnabled=");
        builder.append(gateEnabled);
        builder.append(", available=");
        builder.append(available);
        builder.append(", passed=");
        builder.append(passed);
        builder.append(", passedAt=");
        builder.append(passedAt);
        builder.append(", questionCount=").append(questionCount).append(", passPercent=").append(passPercent);
        return builder.append(", rewardCoins=").append(rewardCoins).append(", cooldownRemainMs=").append(cooldownRemainMs).append(")").toString();
    }
}

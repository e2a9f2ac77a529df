/*
 * Immutable settings for an ad-based rescue feature: an on/off switch, an image URL, and four
 * integer limits counted in hours, seconds, minutes and uses per day. The no-argument constructor
 * supplies defaults, and equals, hashCode and toString each cover all six fields, so two configs
 * built from the same values compare equal and hash alike.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class AdRescueCfg {
    public final boolean enabled;
    public final String imageUrl;
    public final int rewardHours;
    public final int skipSeconds;
    public final int cooldownMinutes;
    public final int guestDailyLimit;

    /**
     * Defaults are enabled, an empty image URL, 12 reward hours, 5 skip seconds, 30 cooldown
     * minutes and a guest daily limit of 2.
     */
    public AdRescueCfg() {
        this(true, "", 12, 5, 30, 2);
    }

    public AdRescueCfg(boolean enabled, String imageUrl, int rewardHours, int skipSeconds, int cooldownMinutes, int guestDailyLimit) {
        // Only imageUrl needs a null check because the other parameters are primitives.
        Intrinsics.checkNotNullParameter(imageUrl, "imageUrl");
        this.enabled = enabled;
        this.imageUrl = imageUrl;
        this.rewardHours = rewardHours;
        this.skipSeconds = skipSeconds;
        this.cooldownMinutes = cooldownMinutes;
        this.guestDailyLimit = guestDailyLimit;
    }

    public final String getImageUrl() {
        return this.imageUrl;
    }

    public final int getSkipSeconds() {
        return this.skipSeconds;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AdRescueCfg)) {
            return false;
        }
        AdRescueCfg adRescueCfg = (AdRescueCfg) obj;
        return this.enabled == adRescueCfg.enabled && Intrinsics.areEqual(this.imageUrl, adRescueCfg.imageUrl) && this.rewardHours == adRescueCfg.rewardHours && this.skipSeconds == adRescueCfg.skipSeconds && this.cooldownMinutes == adRescueCfg.cooldownMinutes && this.guestDailyLimit == adRescueCfg.guestDailyLimit;
    }

    @Override
    public final int hashCode() {
        // Folds the fields in declaration order with multiplier 31, starting from enabled and
        // imageUrl and ending with guestDailyLimit added without a further multiply.
        return Integer.hashCode(this.guestDailyLimit) + ((java.util.Objects.hashCode(this.cooldownMinutes) + ((java.util.Objects.hashCode(this.skipSeconds) + ((java.util.Objects.hashCode(this.rewardHours) + AppUtils.hashString(Boolean.hashCode(this.enabled) * 31, 31, this.imageUrl)) * 31)) * 31)) * 31);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("AdRescueCfg(enabled=");
        sb.append(this.enabled);
        sb.append(", imageUrl=");
        sb.append(this.imageUrl);
        sb.append(", rewardHours=");
        sb.append(this.rewardHours).append(", skipSeconds=").append(this.skipSeconds).append(", cooldownMinutes=");
        sb.append(this.cooldownMinutes);
        sb.append(", guestDailyLimit=");
        sb.append(this.guestDailyLimit);
        sb.append(")");
        return sb.toString();
    }
}

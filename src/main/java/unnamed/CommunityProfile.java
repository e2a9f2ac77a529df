/*
 * Holds community posting state as read-only values: mute status with its end time and reason, a
 * permission set, image posting limits, a review mode and whether posting is allowed. Apart from
 * value equality and a text form, its only logic is the permission check, where a "*" entry in the
 * set grants every permission.
 */
package unnamed;

import java.util.Set;
import kotlin.jvm.internal.Intrinsics;

public final class CommunityProfile {
    public final boolean canPost;
    public final boolean imageEnabled;
    public final int imageMaxPerPost;
    public final int imageQuotaLeft;
    public final int imageDailyQuota;
    public final int imageDailyUsed;
    public final boolean muted;
    /**
     * Stored as given; no method here compares it against a clock.
     */
    public final long mutedUntil;
    public final String muteReason;
    public final boolean permanent;
    public final Set perms;
    public final String reviewMode;

    /**
     * No argument is checked, so any object field, including perms, may be null here;
     * hasPermission and hashCode call methods on perms and would then throw a
     * NullPointerException.
     */
    public CommunityProfile(boolean muted, long mutedUntil, boolean permanent, String muteReason, Set perms, boolean imageEnabled, int imageQuotaLeft, int imageMaxPerPost, int imageDailyQuota, int imageDailyUsed, String reviewMode, boolean canPost) {
        this.muted = muted;
        this.mutedUntil = mutedUntil;
        this.permanent = permanent;
        this.muteReason = muteReason;
        this.perms = perms;
        this.imageEnabled = imageEnabled;
        this.imageQuotaLeft = imageQuotaLeft;
        this.imageMaxPerPost = imageMaxPerPost;
        this.imageDailyQuota = imageDailyQuota;
        this.imageDailyUsed = imageDailyUsed;
        this.reviewMode = reviewMode;
        this.canPost = canPost;
    }

    /**
     * The wildcard is checked first: with perms {"*"}, hasPermission("post") returns true even
     * though "post" is not in the set; otherwise only an exact element match counts.
     */
    public final boolean hasPermission(String permission) {
        Set set = this.perms;
        if (set.contains("*")) {
            return true;
        }
        return set.contains(permission);
    }

    /**
     * Compares all twelve fields; the three strings and perms go through Intrinsics.areEqual,
     * which treats two nulls as equal.
     */
    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object instanceof CommunityProfile) {
            CommunityProfile communityProfile = (CommunityProfile) object;
            return this.muted == communityProfile.muted && this.mutedUntil == communityProfile.mutedUntil && this.permanent == communityProfile.permanent && Intrinsics.areEqual(this.muteReason, communityProfile.muteReason) && Intrinsics.areEqual(this.perms, communityProfile.perms) && this.imageEnabled == communityProfile.imageEnabled && this.imageQuotaLeft == communityProfile.imageQuotaLeft && this.imageMaxPerPost == communityProfile.imageMaxPerPost && this.imageDailyQuota == communityProfile.imageDailyQuota && this.imageDailyUsed == communityProfile.imageDailyUsed && Intrinsics.areEqual(this.reviewMode, communityProfile.reviewMode) && this.canPost == communityProfile.canPost;
        }
        return false;
    }

    /**
     * Folds the fields in constructor order, passing 31 to each AppUtils step; perms is mixed in
     * directly through its own hashCode, and canPost is added last.
     */
    @Override
    public final int hashCode() {
        int hashBoolean = Boolean.hashCode(this.muted);
        int hash = AppUtils.hashString(AppUtils.hashBoolean(AppUtils.combineHash(hashBoolean * 31, 31, this.mutedUntil), 31, this.permanent), 31, this.muteReason);
        return Boolean.hashCode(this.canPost) + AppUtils.hashString(AppUtils.combineHash(AppUtils.combineHash(AppUtils.combineHash(AppUtils.combineHash(AppUtils.hashBoolean((this.perms.hashCode() + hash) * 31, 31, this.imageEnabled), 31, this.imageQuotaLeft), 31, this.imageMaxPerPost), 31, this.imageDailyQuota), 31, this.imageDailyUsed), 31, this.reviewMode);
    }

    /**
     * Lists every field in constructor order inside "CommunityProfile(...)".
     */
    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("CommunityProfile(muted=");
        sb.append(this.muted);
        sb.append(", mutedUntil=");
        sb.append(this.mutedUntil);
        sb.append(", permanent=");
        sb.append(this.permanent);
        sb.append(", muteReason=");
        sb.append(this.muteReason);
        sb.append(", perms=");
        sb.append(this.perms);
        sb.append(", imageEnabled=");
        sb.append(this.imageEnabled);
        sb.append(", imageQuotaLeft=");
        sb.append(this.imageQuotaLeft);
        sb.append(", imageMaxPerPost=");
        sb.append(this.imageMaxPerPost);
        sb.append(", imageDailyQuota=");
        sb.append(this.imageDailyQuota);
        sb.append(", imageDailyUsed=");
        sb.append(this.imageDailyUsed);
        sb.append(", reviewMode=");
        sb.append(this.reviewMode);
        sb.append(", canPost=");
        sb.append(this.canPost);
        sb.append(")");
        return sb.toString();
    }
}

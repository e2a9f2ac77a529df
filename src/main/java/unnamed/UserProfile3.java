/*
 * Immutable user profile value: identity, display data, relationship flags, counters, mute time
 * and ban flag. equals compares all seventeen fields and hashCode folds the same seventeen, so
 * equal profiles hash alike. copyWith builds a new profile where only following, followsMe,
 * followersCount, mutedUntil and banned can take new values and every other field is copied from
 * the source.
 */
package unnamed;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class UserProfile3 {
    public final String userId;
    public final String nickname;
    public final String avatarUrl;
    /**
     * May be null; hashCode counts a null title as 0 and equals compares it with
     * Intrinsics.areEqual.
     */
    public final ReplyMedia title;
    public final List badges;
    public final boolean badge;
    public final boolean vip;
    public final String gender;
    public final boolean following;
    public final boolean followsMe;
    public final long followingCount;
    public final long followersCount;
    public final long likeCount;
    public final long postCount;
    public final long replyCount;
    public final long mutedUntil;
    public final boolean banned;

    /**
     * The unnamed booleans map in order: z to badge, z2 to vip, z3 to following, z4 to followsMe
     * and z5 to banned.
     */
    public UserProfile3(String userId, String nickname, String avatarUrl, ReplyMedia replyMedia, List list, boolean z, boolean z2, String gender, boolean z3, boolean z4, long followingCount, long followersCount, long likeCount, long postCount, long replyCount, long mutedUntil, boolean z5) {
        this.userId = userId;
        this.nickname = nickname;
        this.avatarUrl = avatarUrl;
        this.title = replyMedia;
        this.badges = list;
        this.badge = z;
        this.vip = z2;
        this.gender = gender;
        this.following = z3;
        this.followsMe = z4;
        this.followingCount = followingCount;
        this.followersCount = followersCount;
        this.likeCount = likeCount;
        this.postCount = postCount;
        this.replyCount = replyCount;
        this.mutedUntil = mutedUntil;
        this.banned = z5;
    }

    // Bits in i select which arguments keep the original profile's value.
    public static UserProfile3 copyWith(UserProfile3 userProfile, boolean z, boolean z2, long j, long j2, boolean z3, int i) {
        // Mask bits: 256 keeps following, 512 followsMe, 2048 followersCount, 32768 mutedUntil and
        // 65536 banned; a clear bit takes the argument. For i = 768, following and followsMe stay
        // as they were while followersCount, mutedUntil and banned come from j, j2 and z3.
        boolean following;
        boolean followsMe;
        long followersCount;
        boolean banned;
        // These eight fields, plus followingCount, likeCount, postCount and replyCount, are always
        // copied, so no mask value can change them.
        String userId = userProfile.userId;
        String nickname = userProfile.nickname;
        String avatarUrl = userProfile.avatarUrl;
        ReplyMedia title = userProfile.title;
        List badges = userProfile.badges;
        boolean badge = userProfile.badge;
        boolean vip = userProfile.vip;
        String gender = userProfile.gender;
        if ((i & 256) != 0) {
            following = userProfile.following;
        } else {
            following = z;
        }
        if ((i & 512) != 0) {
            followsMe = userProfile.followsMe;
        } else {
            followsMe = z2;
        }
        // followingCount is always kept even though followersCount may change.
        long followingCount = userProfile.followingCount;
        if ((i & 2048) != 0) {
            followersCount = userProfile.followersCount;
        } else {
            followersCount = j;
        }
        long likeCount = userProfile.likeCount;
        long postCount = userProfile.postCount;
        long replyCount = userProfile.replyCount;
        // The parameter j2 itself is overwritten, so the value passed in is ignored when bit 32768
        // is set.
        if ((32768 & i) != 0) {
            j2 = userProfile.mutedUntil;
        }
        if ((i & 65536) != 0) {
            banned = userProfile.banned;
        } else {
            banned = z3;
        }
        // Always returns a new instance, even when every mask bit keeps the original value.
        return new UserProfile3(userId, nickname, avatarUrl, title, badges, badge, vip, gender, following, followsMe, followingCount, followersCount, likeCount, postCount, replyCount, j2, banned);
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof UserProfile3)) {
            return false;
        }
        UserProfile3 other = (UserProfile3) object;
        // Intrinsics.areEqual gives null-safe equality, so two null values count as equal.
        if (!Intrinsics.areEqual(this.userId, other.userId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.nickname, other.nickname)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.avatarUrl, other.avatarUrl)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.title, other.title)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.badges, other.badges)) {
            return false;
        }
        // Booleans and longs compare with != while object fields go through Intrinsics.areEqual.
        if (this.badge != other.badge) {
            return false;
        }
        if (this.vip != other.vip) {
            return false;
        }
        if (!Intrinsics.areEqual(this.gender, other.gender)) {
            return false;
        }
        if (this.following != other.following) {
            return false;
        }
        if (this.followsMe != other.followsMe) {
            return false;
        }
        if (this.followingCount != other.followingCount) {
            return false;
        }
        if (this.followersCount != other.followersCount) {
            return false;
        }
        if (this.likeCount != other.likeCount) {
            return false;
        }
        if (this.postCount != other.postCount) {
            return false;
        }
        if (this.replyCount != other.replyCount) {
            return false;
        }
        if (this.mutedUntil != other.mutedUntil) {
            return false;
        }
        if (this.banned != other.banned) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Starts from userId's hashCode times 31, then chains nickname and avatarUrl through
        // AppUtils.hashString.
        int i4 = AppUtils.hashString(AppUtils.hashString(this.userId.hashCode() * 31, 31, this.nickname), 31, this.avatarUrl);
        ReplyMedia title = this.title;
        // A null title adds 0 before the running hash is multiplied by 31.
        int i3 = (i4 + (title == null ? 0 : title.hashCode())) * 31;
        // The chain follows field declaration order from badges to mutedUntil, mirroring the
        // fields equals compares.
        int v = AppUtils.combineHash(AppUtils.combineHash(AppUtils.combineHash(AppUtils.combineHash(AppUtils.combineHash(AppUtils.combineHash(AppUtils.hashBoolean(AppUtils.hashBoolean(AppUtils.hashString(AppUtils.hashBoolean(AppUtils.hashBoolean(AppUtils.combineHash(i3, 31, this.badges), 31, this.badge), 31, this.vip), 31, this.gender), 31, this.following), 31, this.followsMe), 31, this.followingCount), 31, this.followersCount), 31, this.likeCount), 31, this.postCount), 31, this.replyCount), 31, this.mutedUntil);
        // Boolean.hashCode gives 1231 for true and 1237 for false, added to the chain without a
        // final multiply.
        return Boolean.hashCode(this.banned) + v;
    }

    @Override
    public final String toString() {
        // The label reads UserProfile, not the class name, and each field is printed as name=value
        // in declaration order.
        final StringBuilder obj = new StringBuilder("UserProfile(userId=").append(this.userId).append(", nickname=").append(this.nickname).append(", avatarUrl=");
        obj.append(this.avatarUrl);
        obj.append(", title=");
        obj.append(this.title);
        obj.append(", badges=");
        obj.append(this.badges);
        obj.append(", badge=");
        obj.append(this.badge);
        obj.append(", vip=");
        obj.append(this.vip);
        obj.append(", gender=");
        obj.append(this.gender);
        obj.append(", following=");
        obj.append(this.following).append(", followsMe=").append(this.followsMe).append(", followingCount=");
        obj.append(this.followingCount);
        obj.append(", followersCount=").append(this.followersCount).append(", likeCount=");
        obj.append(this.likeCount);
        obj.append(", postCount=").append(this.postCount).append(", replyCount=");
        obj.append(this.replyCount);
        obj.append(", mutedUntil=").append(this.mutedUntil).append(", banned=");
        return obj.append(this.banned).append(")").toString();
    }
}

/*
 * Immutable value type for a short user profile: identifiers, a nullable ReplyMedia title and four
 * flags, two of which are the follow relations. equals and hashCode both cover all eight fields.
 * copy$default rebuilds an instance in which only the two follow flags can change.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class UserBrief {
    public final String userId;
    public final String nickname;
    public final String avatarUrl;
    public final ReplyMedia title;
    public final boolean vip;
    public final boolean badge;
    public final boolean following;
    public final boolean followsMe;

    public UserBrief(String str, String str2, String str3, ReplyMedia replyMedia, boolean z, boolean z2, boolean z3, boolean z4) {
        this.userId = str;
        this.nickname = str2;
        this.avatarUrl = str3;
        this.title = replyMedia;
        this.vip = z;
        this.badge = z2;
        this.following = z3;
        this.followsMe = z4;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof UserBrief)) {
            return false;
        }
        UserBrief userBrief = (UserBrief) obj;
        // Reference fields compare with Intrinsics.areEqual, which treats two nulls as equal; the
        // first mismatch returns false.
        if (!Intrinsics.areEqual(this.userId, userBrief.userId) || !Intrinsics.areEqual(this.nickname, userBrief.nickname) || !Intrinsics.areEqual(this.avatarUrl, userBrief.avatarUrl) || !Intrinsics.areEqual(this.title, userBrief.title) || this.vip != userBrief.vip || this.badge != userBrief.badge || this.following != userBrief.following || this.followsMe != userBrief.followsMe) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The hash starts from userId times 31, then folds in nickname and avatarUrl through the
        // AppUtils helpers with the multiplier 31.
        int hashCode = this.userId.hashCode() * 31;
        int hashString = AppUtils.hashString(AppUtils.hashString(hashCode, 31, this.nickname), 31, this.avatarUrl);
        ReplyMedia replyMedia = this.title;
        int i = 0;
        if (replyMedia != null) {
            i = replyMedia.hashCode();
        }
        // A null title contributes 0. vip, badge and following are then folded in, and followsMe
        // is added last with no trailing multiply.
        return Boolean.hashCode(this.followsMe) + AppUtils.hashBoolean(AppUtils.hashBoolean(AppUtils.hashBoolean((hashString + i) * 31, 31, this.vip), 31, this.badge), 31, this.following);
    }

    @Override
    public final String toString() {
        StringBuilder o = ColorHelper.startBuilder("UserBrief(userId=", this.userId, ", nickname=", this.nickname, ", avatarUrl=");
        o.append(this.avatarUrl);
        o.append(", title=");
        o.append(this.title);
        o.append(", vip=");
        o.append(this.vip).append(", badge=").append(this.badge).append(", following=");
        o.append(this.following);
        o.append(", followsMe=");
        o.append(this.followsMe);
        o.append(")");
        return o.toString();
    }

    /**
     * following always takes z, because no mask bit is tested for it, while bit 128 of i keeps the
     * source followsMe instead of z2. For example, copy$default(u, true, false, 128) gives
     * following true and followsMe equal to u.followsMe; with i = 0, followsMe becomes false.
     */
    public static UserBrief copy$default(UserBrief userBrief, boolean z, boolean z2, int i) {
        String str = userBrief.userId;
        String str2 = userBrief.nickname;
        String str3 = userBrief.avatarUrl;
        ReplyMedia replyMedia = userBrief.title;
        boolean z3 = userBrief.vip;
        boolean z4 = userBrief.badge;
        boolean z5 = (i & 128) != 0 ? userBrief.followsMe : z2;
        return new UserBrief(str, str2, str3, replyMedia, z3, z4, z, z5);
    }
}

/*
 * Holds an immutable set of 32 account values, set once by the constructor: strings, booleans,
 * ints, longs and a badges list. withToken builds a copy that differs only in the token. equals,
 * hashCode and toString each cover every field, so two profiles compare equal exactly when each
 * field matches. Strings and the list are compared with equals, which dereferences this instance's
 * values, so those must be non-null.
 */
package unnamed;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class UserProfile {
    /**
     * Replaced by withToken; every other field is carried over unchanged.
     */
    public final String token;
    public final String userId;
    public final String username;
    public final String nickname;
    public final String email;
    public final boolean emailVerified;
    public final boolean vip;
    public final long vipExpireAt;
    public final boolean adFree;
    public final boolean unlockAll;
    public final boolean danmakuSend;
    public final boolean cloudSync;
    public final String qq;
    public final String gender;
    public final boolean quizPassed;
    public final long avatarVer;
    public final String avatarUrl;
    public final String titleName;
    public final String titleColor;
    /**
     * Stored by reference, not copied, so a profile made by withToken shares the same list object
     * as its source. It is compared with List.equals, where element order matters.
     */
    public final List badges;
    public final long latestBadgeAt;
    public final int coins;
    public final long adFreeUntil;
    public final int welfareTodayWatched;
    public final int welfareDailyLimit;
    public final int welfareDownloadCredits;
    public final int welfareDownloadFreeRemaining;
    public final boolean adFreePerm;
    public final boolean adFreeBoundElsewhere;
    public final boolean adFreeRebindBlocked;
    public final int adFreeRebindWaitDays;
    public final boolean hasWelfare;

    /**
     * Stores each argument as given, with no null checks. A null passed here only surfaces later,
     * when equals dereferences a string or the list of this instance.
     */
    public UserProfile(String token, String userId, String username, String nickname, String email, boolean emailVerified, boolean vip, long vipExpireAt, boolean adFree, boolean unlockAll, boolean danmakuSend, boolean cloudSync, String qq, String gender, boolean quizPassed, long avatarVer, String avatarUrl, String titleName, String titleColor, List badges, long latestBadgeAt, int coins, long adFreeUntil, int welfareTodayWatched, int welfareDailyLimit, int welfareDownloadCredits, int welfareDownloadFreeRemaining, boolean adFreePerm, boolean adFreeBoundElsewhere, boolean adFreeRebindBlocked, int adFreeRebindWaitDays, boolean hasWelfare) {
        this.token = token;
        this.userId = userId;
        this.username = username;
        this.nickname = nickname;
        this.email = email;
        this.emailVerified = emailVerified;
        this.vip = vip;
        this.vipExpireAt = vipExpireAt;
        this.adFree = adFree;
        this.unlockAll = unlockAll;
        this.danmakuSend = danmakuSend;
        this.cloudSync = cloudSync;
        this.qq = qq;
        this.gender = gender;
        this.quizPassed = quizPassed;
        this.avatarVer = avatarVer;
        this.avatarUrl = avatarUrl;
        this.titleName = titleName;
        this.titleColor = titleColor;
        this.badges = badges;
        this.latestBadgeAt = latestBadgeAt;
        this.coins = coins;
        this.adFreeUntil = adFreeUntil;
        this.welfareTodayWatched = welfareTodayWatched;
        this.welfareDailyLimit = welfareDailyLimit;
        this.welfareDownloadCredits = welfareDownloadCredits;
        this.welfareDownloadFreeRemaining = welfareDownloadFreeRemaining;
        this.adFreePerm = adFreePerm;
        this.adFreeBoundElsewhere = adFreeBoundElsewhere;
        this.adFreeRebindBlocked = adFreeRebindBlocked;
        this.adFreeRebindWaitDays = adFreeRebindWaitDays;
        this.hasWelfare = hasWelfare;
    }

    /**
     * Reads all 31 other fields from profile before checking the token, so a null profile fails on
     * the first read. A null token is rejected just before construction. The copy equals its
     * source exactly when the two tokens are equal.
     */
    public static UserProfile withToken(UserProfile profile, String token) {
        String userId = profile.userId;
        String username = profile.username;
        String nickname = profile.nickname;
        String email = profile.email;
        boolean emailVerified = profile.emailVerified;
        boolean vip = profile.vip;
        long vipExpireAt = profile.vipExpireAt;
        boolean adFree = profile.adFree;
        boolean unlockAll = profile.unlockAll;
        boolean danmakuSend = profile.danmakuSend;
        boolean cloudSync = profile.cloudSync;
        String qq = profile.qq;
        String gender = profile.gender;
        boolean quizPassed = profile.quizPassed;
        long avatarVer = profile.avatarVer;
        String avatarUrl = profile.avatarUrl;
        String titleName = profile.titleName;
        String titleColor = profile.titleColor;
        List badges = profile.badges;
        long latestBadgeAt = profile.latestBadgeAt;
        int coins = profile.coins;
        long adFreeUntil = profile.adFreeUntil;
        int welfareTodayWatched = profile.welfareTodayWatched;
        int welfareDailyLimit = profile.welfareDailyLimit;
        int welfareDownloadCredits = profile.welfareDownloadCredits;
        int welfareDownloadFreeRemaining = profile.welfareDownloadFreeRemaining;
        boolean adFreePerm = profile.adFreePerm;
        boolean adFreeBoundElsewhere = profile.adFreeBoundElsewhere;
        boolean adFreeRebindBlocked = profile.adFreeRebindBlocked;
        int adFreeRebindWaitDays = profile.adFreeRebindWaitDays;
        boolean hasWelfare = profile.hasWelfare;
        Intrinsics.checkNotNullParameter(token, "token");
        return new UserProfile(token, userId, username, nickname, email, emailVerified, vip, vipExpireAt, adFree, unlockAll, danmakuSend, cloudSync, qq, gender, quizPassed, avatarVer, avatarUrl, titleName, titleColor, badges, latestBadgeAt, coins, adFreeUntil, welfareTodayWatched, welfareDailyLimit, welfareDownloadCredits, welfareDownloadFreeRemaining, adFreePerm, adFreeBoundElsewhere, adFreeRebindBlocked, adFreeRebindWaitDays, hasWelfare);
    }

    @Override
    public final boolean equals(Object obj) {
        // The same reference returns true without comparing any field.
        if (this == obj) {
            return true;
        }
        // Null or any other type gives false. The class is final, so no subclass instance can
        // reach this point.
        if (!(obj instanceof UserProfile)) {
            return false;
        }
        UserProfile userProfile = (UserProfile) obj;
        // Checks fields in declaration order and stops at the first difference. Strings and the
        // list use equals; the rest use !=, so long fields such as vipExpireAt must match exactly.
        if (!this.token.equals(userProfile.token) || !this.userId.equals(userProfile.userId) || !this.username.equals(userProfile.username) || !this.nickname.equals(userProfile.nickname) || !this.email.equals(userProfile.email) || this.emailVerified != userProfile.emailVerified || this.vip != userProfile.vip || this.vipExpireAt != userProfile.vipExpireAt || this.adFree != userProfile.adFree || this.unlockAll != userProfile.unlockAll || this.danmakuSend != userProfile.danmakuSend || this.cloudSync != userProfile.cloudSync || !this.qq.equals(userProfile.qq) || !this.gender.equals(userProfile.gender) || this.quizPassed != userProfile.quizPassed || this.avatarVer != userProfile.avatarVer || !this.avatarUrl.equals(userProfile.avatarUrl) || !this.titleName.equals(userProfile.titleName) || !this.titleColor.equals(userProfile.titleColor) || !this.badges.equals(userProfile.badges) || this.latestBadgeAt != userProfile.latestBadgeAt || this.coins != userProfile.coins || this.adFreeUntil != userProfile.adFreeUntil || this.welfareTodayWatched != userProfile.welfareTodayWatched || this.welfareDailyLimit != userProfile.welfareDailyLimit || this.welfareDownloadCredits != userProfile.welfareDownloadCredits || this.welfareDownloadFreeRemaining != userProfile.welfareDownloadFreeRemaining || this.adFreePerm != userProfile.adFreePerm || this.adFreeBoundElsewhere != userProfile.adFreeBoundElsewhere || this.adFreeRebindBlocked != userProfile.adFreeRebindBlocked || this.adFreeRebindWaitDays != userProfile.adFreeRebindWaitDays || this.hasWelfare != userProfile.hasWelfare) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The constant false stands for the guest flag, which is always false here.
        int hash = java.util.Arrays.hashCode(new Object[]{this.token, this.userId, this.username, this.nickname, this.email, this.emailVerified, false, this.vip, this.vipExpireAt, this.adFree, this.unlockAll, this.danmakuSend, this.cloudSync, this.qq, this.gender, this.quizPassed, this.avatarVer, this.avatarUrl, this.titleName, this.titleColor, this.badges, this.latestBadgeAt, this.coins, this.adFreeUntil, this.welfareTodayWatched, this.welfareDailyLimit, this.welfareDownloadCredits, this.welfareDownloadFreeRemaining, this.adFreePerm, this.adFreeBoundElsewhere, this.adFreeRebindBlocked, this.adFreeRebindWaitDays});
        // hasWelfare is folded in last the same way. With an array hash of 10 and hasWelfare true,
        // the result is 10 * 31 + 1231 = 1541. Int overflow wraps silently.
        return Boolean.hashCode(this.hasWelfare) + hash * 31;
    }

    @Override
    public final String toString() {
        // Output opens with LoginResult( and then lists key=value pairs in declaration order,
        // separated by a comma and a space. A null string prints as null.
        StringBuilder builder = new StringBuilder("LoginResult(token=").append(this.token).append(", userId=").append(this.userId).append(", username=");
        builder.append(this.username).append(", nickname=").append(this.nickname).append(", email=");
        builder.append(this.email);
        builder.append(", emailVerified=");
        builder.append(this.emailVerified);
        // isGuest has no backing field; the literal false is printed between emailVerified and
        // isVip.
        builder.append(", isGuest=");
        builder.append(false);
        // The printed key is isVip while the field is vip, so anything parsing this text must use
        // the printed names.
        builder.append(", isVip=");
        builder.append(this.vip);
        builder.append(", vipExpireAt=");
        builder.append(this.vipExpireAt);
        builder.append(", adFree=");
        builder.append(this.adFree);
        builder.append(", unlockAll=");
        builder.append(this.unlockAll);
        builder.append(", danmakuSend=");
        builder.append(this.danmakuSend);
        builder.append(", cloudSync=");
        builder.append(this.cloudSync);
        builder.append(", qq=").append(this.qq).append(", gender=").append(this.gender);
        builder.append(", quizPassed=");
        builder.append(this.quizPassed);
        builder.append(", avatarVer=");
        builder.append(this.avatarVer);
        builder.append(", avatarUrl=");
        builder.append(this.avatarUrl);
        builder.append(", titleName=").append(this.titleName).append(", titleColor=").append(this.titleColor);
        builder.append(", badges=");
        // The list prints through its own toString, so its format depends on the list
        // implementation passed in.
        builder.append(this.badges);
        builder.append(", latestBadgeAt=");
        builder.append(this.latestBadgeAt);
        builder.append(", coins=");
        builder.append(this.coins);
        builder.append(", adFreeUntil=").append(this.adFreeUntil).append(", welfareTodayWatched=");
        builder.append(this.welfareTodayWatched).append(", welfareDailyLimit=").append(this.welfareDailyLimit).append(", welfareDownloadCredits=");
        builder.append(this.welfareDownloadCredits).append(", welfareDownloadFreeRemaining=").append(this.welfareDownloadFreeRemaining).append(", adFreePerm=");
        builder.append(this.adFreePerm).append(", adFreeBoundElsewhere=").append(this.adFreeBoundElsewhere).append(", adFreeRebindBlocked=");
        builder.append(this.adFreeRebindBlocked);
        builder.append(", adFreeRebindWaitDays=");
        builder.append(this.adFreeRebindWaitDays);
        builder.append(", hasWelfare=");
        builder.append(this.hasWelfare);
        // Closes after hasWelfare, the last field. For example, token t and userId u make the text
        // start as LoginResult(token=t, userId=u, username=.
        builder.append(")");
        return builder.toString();
    }
}

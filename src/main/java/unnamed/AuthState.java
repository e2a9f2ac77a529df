/*
 * Immutable snapshot of a signed-in or guest account: token, profile fields, VIP and feature
 * flags, quiz status, avatar and title data, and badges. The full constructor stores every field.
 * The masked constructor and the static copy use default masks, where bit n of the mask stands for
 * the nth parameter of the full constructor: bit 0 is token, 0x2000 is qq, 0x8000 is quizPassed,
 * and 0x10000 through 0x100000 cover avatarVer through badges. getDisplayName, hasToken and
 * isVipActive read meaning out of the stored values. equals, hashCode and toString cover all 23
 * fields.
 */
package unnamed;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class AuthState {
    public final boolean adFree;
    public final boolean adFreeRebindBlocked;
    public final int adFreeRebindWaitDays;
    public final long avatarVer;
    public final String avatarUrl;
    public final List badges;
    public final boolean cloudSync;
    public final boolean danmakuSend;
    public final String email;
    public final boolean emailVerified;
    public final String gender;
    public final boolean isGuest;
    public final boolean isVip;
    public final String nickname;
    public final boolean quizPassed;
    public final String qq;
    public final String titleColor;
    public final String titleName;
    public final String token;
    public final boolean unlockAll;
    public final String userId;
    public final String username;
    /**
     * isVipActive treats 0 as no expiry and compares any other value with
     * System.currentTimeMillis(), so the value is an epoch time in milliseconds.
     */
    public final long vipExpireAt;

    // Bits 0x2000 and 0x20000 of mask replace qq and avatarUrl with "".
    public AuthState(String qq, String avatarUrl, int mask) {
        // Every other field gets an empty string, false, 0 or an empty badge list. With bit 0x2000
        // set, even a null qq becomes "" and passes the non-null check. Without that bit, the
        // argument is stored as given.
        this("", "", "", "", "", false, false, false, 0L, false, false, false, false, (mask & 0x2000) != 0 ? "" : qq, "",
                false, 0L, (mask & 0x20000) != 0 ? "" : avatarUrl, "", "", kotlin.collections.CollectionsKt.emptyList(), false, 0);
    }

    public AuthState(String token, String userId, String username, String nickname, String email, boolean emailVerified, boolean isGuest, boolean isVip, long vipExpireAt, boolean adFree, boolean unlockAll, boolean danmakuSend, boolean cloudSync, String qq, String gender, boolean quizPassed, long avatarVer, String avatarUrl, String titleName, String titleColor, List badges, boolean adFreeRebindBlocked, int adFreeRebindWaitDays) {
        // Only qq and avatarUrl are checked against null; the other references are stored as
        // given.
        Intrinsics.checkNotNullParameter(qq, "qq");
        Intrinsics.checkNotNullParameter(avatarUrl, "avatarUrl");
        this.token = token;
        this.userId = userId;
        this.username = username;
        this.nickname = nickname;
        this.email = email;
        this.emailVerified = emailVerified;
        this.isGuest = isGuest;
        this.isVip = isVip;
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
        this.adFreeRebindBlocked = adFreeRebindBlocked;
        this.adFreeRebindWaitDays = adFreeRebindWaitDays;
    }

    // A set bit in mask takes that value from state instead of the argument; quizPassed becomes true unless kept.
    public static AuthState copy(AuthState state, String token, String qq, long avatarVer, String avatarUrl,
            String titleName, String titleColor, List badges, int mask) {
        // Example: copy(s, "t2", "q", 5, u, n, c, b, 0x1 | 0x8000) keeps s.token and s.quizPassed,
        // and takes qq "q", avatarVer 5 and the remaining listed values from the arguments. Fields
        // without a parameter here always come from state.
        if ((mask & 1) != 0) {
            token = state.token;
        }
        if ((mask & 0x2000) != 0) {
            qq = state.qq;
        }
        // quizPassed has no argument of its own, so unless bit 0x8000 is set the copy is marked as
        // having passed the quiz.
        boolean quizPassed = (mask & 0x8000) != 0 ? state.quizPassed : true;
        if ((mask & 0x10000) != 0) {
            avatarVer = state.avatarVer;
        }
        if ((mask & 0x20000) != 0) {
            avatarUrl = state.avatarUrl;
        }
        if ((mask & 0x40000) != 0) {
            titleName = state.titleName;
        }
        if ((mask & 0x80000) != 0) {
            titleColor = state.titleColor;
        }
        if ((mask & 0x100000) != 0) {
            badges = state.badges;
        }
        return new AuthState(token, state.userId, state.username, state.nickname, state.email, state.emailVerified,
                state.isGuest, state.isVip, state.vipExpireAt, state.adFree, state.unlockAll, state.danmakuSend,
                state.cloudSync, qq, state.gender, quizPassed, avatarVer, avatarUrl, titleName, titleColor, badges,
                state.adFreeRebindBlocked, state.adFreeRebindWaitDays);
    }

    /**
     * Tries nickname first, then username, then a fixed guest label when isGuest is set. A
     * non-guest with both names blank gets an empty string. A whitespace-only name counts as
     * blank.
     */
    public final String getDisplayName() {
        String nickname = this.nickname;
        if (!StringsKt.isBlank(nickname)) {
            return nickname;
        }
        String username = this.username;
        if (!StringsKt.isBlank(username)) {
            return username;
        }
        return this.isGuest ? "游客" : "";
    }

    public final String getUserId() {
        return this.userId;
    }

    /**
     * A token made only of whitespace counts as no token.
     */
    public final boolean hasToken() {
        return !StringsKt.isBlank(this.token);
    }

    /**
     * Example: isVip true with vipExpireAt 0 gives true. An expiry at or before the current time
     * gives false. isVip false gives false whatever the expiry is.
     */
    public final boolean isVipActive() {
        if (!this.isVip) {
            return false;
        }
        long expireAt = this.vipExpireAt;
        if (expireAt == 0 || expireAt > System.currentTimeMillis()) {
            return true;
        }
        return false;
    }

    public final boolean isGuest() {
        return this.isGuest;
    }

    /**
     * Compares all 23 fields in constructor order. Intrinsics.areEqual does a null-safe equals, so
     * badges match by List.equals and two null strings count as equal.
     */
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AuthState)) {
            return false;
        }
        AuthState authState = (AuthState) obj;
        if (!Intrinsics.areEqual(this.token, authState.token)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.userId, authState.userId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.username, authState.username)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.nickname, authState.nickname)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.email, authState.email)) {
            return false;
        }
        if (this.emailVerified != authState.emailVerified) {
            return false;
        }
        if (this.isGuest != authState.isGuest) {
            return false;
        }
        if (this.isVip != authState.isVip) {
            return false;
        }
        if (this.vipExpireAt != authState.vipExpireAt) {
            return false;
        }
        if (this.adFree != authState.adFree) {
            return false;
        }
        if (this.unlockAll != authState.unlockAll) {
            return false;
        }
        if (this.danmakuSend != authState.danmakuSend) {
            return false;
        }
        if (this.cloudSync != authState.cloudSync) {
            return false;
        }
        if (!Intrinsics.areEqual(this.qq, authState.qq)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.gender, authState.gender)) {
            return false;
        }
        if (this.quizPassed != authState.quizPassed) {
            return false;
        }
        if (this.avatarVer != authState.avatarVer) {
            return false;
        }
        if (!Intrinsics.areEqual(this.avatarUrl, authState.avatarUrl)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.titleName, authState.titleName)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.titleColor, authState.titleColor)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.badges, authState.badges)) {
            return false;
        }
        if (this.adFreeRebindBlocked != authState.adFreeRebindBlocked) {
            return false;
        }
        if (this.adFreeRebindWaitDays != authState.adFreeRebindWaitDays) {
            return false;
        }
        return true;
    }

    /**
     * Folds the fields in the same order as equals, multiplying by 31 between steps. A new field
     * must be added here, in equals and in toString together.
     */
    public final int hashCode() {
        int hash = AppUtils.hashString(AppUtils.hashString(AppUtils.hashString(AppUtils.hashString(this.token.hashCode() * 31, 31, this.userId), 31, this.username), 31, this.nickname), 31, this.email);
        return Integer.hashCode(this.adFreeRebindWaitDays) + AppUtils.hashBoolean(((java.util.Objects.hashCode(this.badges) + AppUtils.hashString(AppUtils.hashString(AppUtils.hashString(((java.util.Objects.hashCode(this.avatarVer) + AppUtils.hashBoolean(AppUtils.hashString(AppUtils.hashString(AppUtils.hashBoolean(AppUtils.hashBoolean(AppUtils.hashBoolean(AppUtils.hashBoolean(((java.util.Objects.hashCode(this.vipExpireAt) + AppUtils.hashBoolean(AppUtils.hashBoolean(AppUtils.hashBoolean(hash, 31, this.emailVerified), 31, this.isGuest), 31, this.isVip)) * 31), 31, this.adFree), 31, this.unlockAll), 31, this.danmakuSend), 31, this.cloudSync), 31, this.qq), 31, this.gender), 31, this.quizPassed)) * 31), 31, this.avatarUrl), 31, this.titleName), 31, this.titleColor)) * 31), 31, this.adFreeRebindBlocked);
    }

    /**
     * Writes every field in constructor order, token and email included, as AuthState(token=...,
     * ...).
     */
    public final String toString() {
        String token = this.token;
        String userId = this.userId;
        String username = this.username;
        String nickname = this.nickname;
        String email = this.email;
        boolean emailVerified = this.emailVerified;
        boolean isGuest = this.isGuest;
        boolean isVip = this.isVip;
        long vipExpireAt = this.vipExpireAt;
        boolean adFree = this.adFree;
        boolean unlockAll = this.unlockAll;
        boolean danmakuSend = this.danmakuSend;
        boolean cloudSync = this.cloudSync;
        String qq = this.qq;
        String gender = this.gender;
        boolean quizPassed = this.quizPassed;
        long avatarVer = this.avatarVer;
        String avatarUrl = this.avatarUrl;
        String titleName = this.titleName;
        String titleColor = this.titleColor;
        List badges = this.badges;
        boolean adFreeRebindBlocked = this.adFreeRebindBlocked;
        int adFreeRebindWaitDays = this.adFreeRebindWaitDays;
        // builderOf starts the text with the first two name/value pairs and the label for
        // username.
        StringBuilder builder = ColorHelper.builderOf("AuthState(token=", token, ", userId=", userId, ", username=");
        builder.append(username).append(", nickname=").append(nickname).append(", email=");
        builder.append(email);
        builder.append(", emailVerified=");
        builder.append(emailVerified);
        builder.append(", isGuest=");
        builder.append(isGuest).append(", isVip=").append(isVip).append(", vipExpireAt=");
        builder.append(vipExpireAt);
        builder.append(", adFree=");
        builder.append(adFree);
        builder.append(", unlockAll=");
        builder.append(unlockAll);
        builder.append(", danmakuSend=");
        builder.append(danmakuSend);
        builder.append(", cloudSync=");
        builder.append(cloudSync);
        builder.append(", qq=");
        builder.append(qq);
        builder.append(", gender=");
        builder.append(gender);
        builder.append(", quizPassed=");
        builder.append(quizPassed);
        builder.append(", avatarVer=").append(avatarVer).append(", avatarUrl=");
        builder.append(avatarUrl).append(", titleName=").append(titleName).append(", titleColor=");
        builder.append(titleColor);
        builder.append(", badges=");
        builder.append(badges);
        builder.append(", adFreeRebindBlocked=");
        builder.append(adFreeRebindBlocked);
        builder.append(", adFreeRebindWaitDays=");
        builder.append(adFreeRebindWaitDays);
        builder.append(")");
        return builder.toString();
    }
}

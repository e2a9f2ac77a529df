/*
 * Immutable record of a reply to a post. It holds ids for the reply, post and author, the author's
 * nickname and avatar, the text and a long creation time. It also holds the post heading and three
 * fields naming the reply target and its parent. equals, hashCode and toString all cover the same
 * eleven fields, so adding or changing a field means updating all three together to keep equal
 * replies hashing alike.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class ReviewReplies {
    public final String avatarUrl;
    public final long createdAt;
    public final String id;
    public final String nickname;
    public final String parentReplyNick;
    public final String parentReplyText;
    public final String postHeading;
    public final String postId;
    public final String replyToNick;
    public final String text;
    public final String userId;

    public ReviewReplies(String id, String postId, String userId, String nickname, String avatarUrl, String text, long createdAt, String postHeading, String replyToNick, String parentReplyNick, String parentReplyText) {
        this.id = id;
        this.postId = postId;
        this.userId = userId;
        this.nickname = nickname;
        this.avatarUrl = avatarUrl;
        this.text = text;
        this.createdAt = createdAt;
        this.postHeading = postHeading;
        this.replyToNick = replyToNick;
        this.parentReplyNick = parentReplyNick;
        this.parentReplyText = parentReplyText;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ReviewReplies)) {
            return false;
        }
        ReviewReplies reviewReplies = (ReviewReplies) obj;
        // Fields are compared in constructor order and the first mismatch returns false; areEqual
        // treats two nulls as equal.
        if (!Intrinsics.areEqual(this.id, reviewReplies.id)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.postId, reviewReplies.postId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.userId, reviewReplies.userId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.nickname, reviewReplies.nickname)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.avatarUrl, reviewReplies.avatarUrl)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.text, reviewReplies.text)) {
            return false;
        }
        // createdAt is a primitive long and is compared directly.
        if (this.createdAt != reviewReplies.createdAt) {
            return false;
        }
        if (!Intrinsics.areEqual(this.postHeading, reviewReplies.postHeading)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.replyToNick, reviewReplies.replyToNick)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.parentReplyNick, reviewReplies.parentReplyNick)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.parentReplyText, reviewReplies.parentReplyText)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The hash is folded from the inside out. It starts at id.hashCode() * 31, and each
        // hashString call takes the running value, the multiplier 31 and the next string field.
        // combineHash takes createdAt the same way, and parentReplyText's hash is added last
        // without a further multiply.
        return this.parentReplyText.hashCode() + AppUtils.hashString(AppUtils.hashString(AppUtils.hashString(AppUtils.combineHash(AppUtils.hashString(AppUtils.hashString(AppUtils.hashString(AppUtils.hashString(AppUtils.hashString(this.id.hashCode() * 31, 31, this.postId), 31, this.userId), 31, this.nickname), 31, this.avatarUrl), 31, this.text), 31, this.createdAt), 31, this.postHeading), 31, this.replyToNick), 31, this.parentReplyNick);
    }

    @Override
    public final String toString() {
        // startBuilder seeds the text with the first two labelled fields; the rest are appended in
        // the same order as in equals.
        StringBuilder sb = ColorHelper.startBuilder("ReviewReply(id=", this.id, ", postId=", this.postId, ", userId=");
        sb.append(this.userId).append(", nickname=").append(this.nickname).append(", avatarUrl=");
        sb.append(this.avatarUrl).append(", text=").append(this.text).append(", createdAt=");
        sb.append(this.createdAt);
        sb.append(", postHeading=");
        sb.append(this.postHeading);
        sb.append(", replyToNick=").append(this.replyToNick).append(", parentReplyNick=").append(this.parentReplyNick);
        // appendThreeStrings adds the last label, its value and the closing parenthesis, and
        // yields the finished string.
        return VectorPathHelpers2.appendThreeStrings(sb, ", parentReplyText=", this.parentReplyText, ")");
    }
}

package unnamed;

import kotlin.jvm.internal.Intrinsics;

/**
 * Value object for a user's reply; equality covers all seven fields, including likeCount and
 * liked.
 */
public final class ResourceEntry {
    public final String replyId;
    public final String postId;
    public final String postTitle;
    public final String replyText;
    public final long likeCount;
    public final boolean liked;
    public final long createdAt;

    public ResourceEntry(String str, String str2, String str3, String str4, long j, boolean z, long j2) {
        this.replyId = str;
        this.postId = str2;
        this.postTitle = str3;
        this.replyText = str4;
        this.likeCount = j;
        this.liked = z;
        this.createdAt = j2;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ResourceEntry)) {
            return false;
        }
        ResourceEntry other = (ResourceEntry) obj;
        if (!Intrinsics.areEqual(this.replyId, other.replyId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.postId, other.postId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.postTitle, other.postTitle)) {
            return false;
        }
        return Intrinsics.areEqual(this.replyText, other.replyText) && this.likeCount == other.likeCount && this.liked == other.liked && this.createdAt == other.createdAt;
    }

    public final int hashCode() {
        // Order matters: replyId is multiplied first, then each field is mixed with 31; replyId is
        // dereferenced directly, so it must not be null.
        return Long.hashCode(this.createdAt) + HashCodeUtil.combineBoolean(LogUtil.combineLong(HashCodeUtil.combineString(HashCodeUtil.combineString(HashCodeUtil.combineString(this.replyId.hashCode() * 31, 31, this.postId), 31, this.postTitle), 31, this.replyText), 31, this.likeCount), 31, this.liked);
    }

    public final String toString() {
        // The text label is ProfileReply, not the class name, and replyText prints as text.
        StringBuilder builder = ColorHelper.concatBuilder("ProfileReply(id=", this.replyId, ", postId=", this.postId, ", postTitle=");
        StringBuilderHelper.appendParts(builder, this.postTitle, ", text=", this.replyText, ", likeCount=");
        builder.append(this.likeCount);
        builder.append(", liked=");
        builder.append(this.liked);
        builder.append(", createdAt=");
        builder.append(this.createdAt);
        builder.append(")");
        return builder.toString();
    }
}

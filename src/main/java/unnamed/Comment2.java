/*
 * Immutable value type for one comment entry: author details, like state, nested replies, badges,
 * images and a status string. equals and hashCode both cover all 19 fields, so two instances are
 * equal only when every field matches. toString prints the fields in declaration order.
 * copy$default rebuilds an instance in which only likeCount, liked, replyCount and replies can be
 * replaced, each chosen by a bit in a mask; every other field is carried over from the source.
 */
package unnamed;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class Comment2 {
    public final String id;
    public final String nickname;
    public final String text;
    public final long createdAt;
    public final boolean mine;
    public final String userId;
    public final String avatarUrl;
    public final boolean vip;
    public final boolean badge;
    public final long likeCount;
    public final boolean liked;
    public final String parentId;
    public final String replyToNick;
    public final int replyCount;
    /**
     * These are the nested reply items. copy$default rejects a null value here, and this is the
     * only reference field it checks.
     */
    public final List replies;
    /**
     * Holds a ReplyMedia value and may be null, which hashCode maps to 0.
     */
    public final ReplyMedia title;
    public final List badges;
    public final List images;
    public final String status;

    /**
     * The parameters map one-to-one onto the fields in declaration order; parentReply is stored in
     * title.
     */
    public Comment2(String str, String str2, String str3, long j, boolean z, String str4, String str5, boolean z2, boolean z3, long j2, boolean z4, String str6, String str7, int i, List list, ReplyMedia parentReply, List list2, List list3, String str8) {
        this.id = str;
        this.nickname = str2;
        this.text = str3;
        this.createdAt = j;
        this.mine = z;
        this.userId = str4;
        this.avatarUrl = str5;
        this.vip = z2;
        this.badge = z3;
        this.likeCount = j2;
        this.liked = z4;
        this.parentId = str6;
        this.replyToNick = str7;
        this.replyCount = i;
        this.replies = list;
        this.title = parentReply;
        this.badges = list2;
        this.images = list3;
        this.status = str8;
    }

    public final String getId() {
        return this.id;
    }

    @Override
    public final boolean equals(Object obj) {
        // The identity check skips the 19 field comparisons when an instance is compared with
        // itself.
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Comment2)) {
            return false;
        }
        Comment2 comment = (Comment2) obj;
        // Reference fields go through Intrinsics.areEqual, which treats two nulls as equal, and
        // primitive fields use !=. The first mismatch ends the chain and returns false.
        if (!Intrinsics.areEqual(this.id, comment.id) || !Intrinsics.areEqual(this.nickname, comment.nickname) || !Intrinsics.areEqual(this.text, comment.text) || this.createdAt != comment.createdAt || this.mine != comment.mine || !Intrinsics.areEqual(this.userId, comment.userId) || !Intrinsics.areEqual(this.avatarUrl, comment.avatarUrl) || this.vip != comment.vip || this.badge != comment.badge || this.likeCount != comment.likeCount || this.liked != comment.liked || !Intrinsics.areEqual(this.parentId, comment.parentId) || !Intrinsics.areEqual(this.replyToNick, comment.replyToNick) || this.replyCount != comment.replyCount || !Intrinsics.areEqual(this.replies, comment.replies) || !Intrinsics.areEqual(this.title, comment.title) || !Intrinsics.areEqual(this.badges, comment.badges) || !Intrinsics.areEqual(this.images, comment.images) || !Intrinsics.areEqual(this.status, comment.status)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Seeds the running hash with id times 31, then folds in nickname and text. Each AppUtils
        // step receives the running value, the multiplier 31 and the next field.
        int hashString = AppUtils.hashString(AppUtils.hashString(this.id.hashCode() * 31, 31, this.nickname), 31, this.text);
        // Continues the fold from createdAt through replyToNick in field order, using the AppUtils
        // helper that matches each field's type.
        int result = AppUtils.hashString(AppUtils.hashString(AppUtils.hashBoolean(AppUtils.combineHash(AppUtils.hashBoolean(AppUtils.hashBoolean(AppUtils.hashString(AppUtils.hashString(AppUtils.hashBoolean(AppUtils.combineHash(hashString, 31, this.createdAt), 31, this.mine), 31, this.userId), 31, this.avatarUrl), 31, this.vip), 31, this.badge), 31, this.likeCount), 31, this.liked), 31, this.parentId), 31, this.replyToNick);
        int withCount = AppUtils.combineHash(result, 31, this.replyCount);
        int withReplies = AppUtils.combineHash(withCount, 31, this.replies);
        ReplyMedia title = this.title;
        // The nullable title is folded inline: its hash, or 0 when it is null, is added and the
        // sum is multiplied by 31.
        int withTitle = (withReplies + (title == null ? 0 : title.hashCode())) * 31;
        int withBadges = AppUtils.combineHash(withTitle, 31, this.badges);
        int withImages = AppUtils.combineHash(withBadges, 31, this.images);
        // status closes the fold: its hash is added with no trailing multiply by 31.
        return this.status.hashCode() + withImages;
    }

    @Override
    public final String toString() {
        // The printed label reads "Comment(" rather than the class name. The builder starts with
        // the id and nickname pieces, and the remaining fields follow in declaration order.
        StringBuilder o = ColorHelper.startBuilder("Comment(id=", this.id, ", nickname=", this.nickname, ", text=");
        o.append(this.text);
        o.append(", createdAt=");
        o.append(this.createdAt);
        o.append(", mine=");
        o.append(this.mine);
        o.append(", userId=");
        o.append(this.userId);
        o.append(", avatarUrl=");
        o.append(this.avatarUrl);
        o.append(", vip=");
        o.append(this.vip);
        o.append(", badge=");
        o.append(this.badge);
        o.append(", likeCount=");
        o.append(this.likeCount);
        o.append(", liked=");
        o.append(this.liked);
        o.append(", parentId=");
        o.append(this.parentId);
        o.append(", replyToNick=");
        o.append(this.replyToNick);
        o.append(", replyCount=");
        o.append(this.replyCount);
        o.append(", replies=");
        o.append(this.replies);
        o.append(", title=");
        o.append(this.title);
        o.append(", badges=");
        o.append(this.badges);
        o.append(", images=");
        o.append(this.images);
        o.append(", status=");
        o.append(this.status);
        o.append(")");
        return o.toString();
    }

    /**
     * A set bit in i2 keeps the source value and a clear bit takes the argument: 512 covers
     * likeCount, 1024 liked, 8192 replyCount and 16384 replies. For example, i2 = 512 | 1024 with
     * i = 3 and list L keeps the old like fields but sets replyCount to 3 and replies to L.
     */
    public static Comment2 copy$default(Comment2 comment, long j, boolean z, int i, List list, int i2) {
        String str = comment.id;
        String str2 = comment.nickname;
        String str3 = comment.text;
        long j2 = comment.createdAt;
        boolean z2 = comment.mine;
        String str4 = comment.userId;
        String str5 = comment.avatarUrl;
        boolean z3 = comment.vip;
        boolean z4 = comment.badge;
        long j3 = (i2 & 512) != 0 ? comment.likeCount : j;
        boolean z5 = (i2 & 1024) != 0 ? comment.liked : z;
        String str6 = comment.parentId;
        String str7 = comment.replyToNick;
        int i3 = (i2 & 8192) != 0 ? comment.replyCount : i;
        List list2 = (i2 & 16384) != 0 ? comment.replies : list;
        ReplyMedia parentReply = comment.title;
        List list3 = comment.badges;
        List list4 = comment.images;
        String str8 = comment.status;
        // Throws when the chosen replies list is null, whether it came from the argument or from
        // the source object.
        Intrinsics.checkNotNullParameter(list2, "replies");
        return new Comment2(str, str2, str3, j2, z2, str4, str5, z3, z4, j3, z5, str6, str7, i3, list2, parentReply, list3, list4, str8);
    }
}

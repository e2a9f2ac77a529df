/*
 * Immutable record of a post's 33 values, all final and set once by the constructor. A changed
 * post is made by copy$default, which copies every field except the like count, the reply count,
 * five flags and the category, each of which the caller can replace. equals compares all 33
 * fields, hashCode folds them in declaration order into one int, and toString lists them all by
 * name.
 */
package unnamed;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class Post {

    /**
     * Identifier printed as id by toString; hashCode calls its hashCode directly, so it must not
     * be null.
     */
    public final String postId;

    public final String userId;

    public final String nickname;

    public final String avatarUrl;

    public final boolean vip;

    public final boolean badge;

    /**
     * May be null: hashCode counts a null here as 0, and equals matches it through
     * Intrinsics.areEqual.
     */
    public final ReplyMedia title;

    public final List badges;

    public final String heading;

    public final String text;

    public final List images;

    public final String attachType;

    public final String attachVideoId;

    public final String attachVideoName;

    public final String attachVideoPic;

    public final String attachSourceKey;

    /**
     * Plain int, so equals compares it with != rather than through Intrinsics.
     */
    public final int attachEpisode;

    public final String attachRoomId;

    public final String attachJson;

    /**
     * May be null; hashCode adds 0 for a null value before multiplying by 31.
     */
    public final FavoriteAttachment favlistAttach;

    /**
     * One of the counters that copy$default can replace; viewCount beside it is always copied
     * unchanged.
     */
    public final long likeCount;

    public final int replyCount;

    public final long viewCount;

    public final boolean liked;

    public final boolean pinned;

    public final boolean locked;

    public final boolean hot;

    public final boolean essence;

    /**
     * Not replaceable through copy$default, unlike the five flags above it.
     */
    public final boolean mine;

    /**
     * May be null, like title and favlistAttach; hashCode counts null as 0.
     */
    public final Category category;

    public final String status;

    public final String rejectReason;

    /**
     * Long value added last in hashCode through Long.hashCode, after status and rejectReason.
     */
    public final long createdAt;

    public Post(String postId, String userId, String nickname, String avatarUrl, boolean vip, boolean badge, ReplyMedia title, List badges, String heading, String text, List images, String attachType, String attachVideoId, String attachVideoName, String attachVideoPic, String attachSourceKey, int attachEpisode, String attachRoomId, String attachJson, FavoriteAttachment favlistAttach, long likeCount, int replyCount, long viewCount, boolean liked, boolean pinned, boolean locked, boolean hot, boolean essence, boolean mine, Category category, String status, String rejectReason, long createdAt) {
        this.postId = postId;
        this.userId = userId;
        this.nickname = nickname;
        this.avatarUrl = avatarUrl;
        this.vip = vip;
        this.badge = badge;
        this.title = title;
        this.badges = badges;
        this.heading = heading;
        this.text = text;
        this.images = images;
        this.attachType = attachType;
        this.attachVideoId = attachVideoId;
        this.attachVideoName = attachVideoName;
        this.attachVideoPic = attachVideoPic;
        this.attachSourceKey = attachSourceKey;
        this.attachEpisode = attachEpisode;
        this.attachRoomId = attachRoomId;
        this.attachJson = attachJson;
        this.favlistAttach = favlistAttach;
        this.likeCount = likeCount;
        this.replyCount = replyCount;
        this.viewCount = viewCount;
        this.liked = liked;
        this.pinned = pinned;
        this.locked = locked;
        this.hot = hot;
        this.essence = essence;
        this.mine = mine;
        this.category = category;
        this.status = status;
        this.rejectReason = rejectReason;
        this.createdAt = createdAt;
    }

    /**
     * Builds a copy of post in which each replaceable value comes from the argument, unless its
     * bit in mask is set, in which case post's own value is kept. The bits are 1<<20 likeCount,
     * 1<<21 replyCount, 1<<23 liked, 1<<24 pinned, 1<<25 locked, 1<<26 hot, 1<<27 essence and
     * 1<<29 category; every other field is always copied. Example: mask 1048576 with liked=true
     * keeps the old likeCount but takes replyCount, liked, pinned, locked, hot, essence and
     * category from the arguments.
     */
    public static Post copy$default(Post post, long likeCount, int replyCount, boolean liked, boolean pinned, boolean locked, boolean hot, boolean essence, Category category, int mask) {
        String postId = post.postId;
        String userId = post.userId;
        String nickname = post.nickname;
        String avatarUrl = post.avatarUrl;
        boolean vip = post.vip;
        boolean badge = post.badge;
        ReplyMedia title = post.title;
        List badges = post.badges;
        String heading = post.heading;
        String text = post.text;
        List images = post.images;
        String attachType = post.attachType;
        String attachVideoId = post.attachVideoId;
        String attachVideoName = post.attachVideoName;
        String attachVideoPic = post.attachVideoPic;
        String attachSourceKey = post.attachSourceKey;
        int attachEpisode = post.attachEpisode;
        String attachRoomId = post.attachRoomId;
        String attachJson = post.attachJson;
        FavoriteAttachment favlistAttach = post.favlistAttach;
        // A set bit keeps the old count; e.g. mask 3145728 (bits 20 and 21) keeps both likeCount
        // and replyCount.
        long newLikeCount = (mask & 1048576) != 0 ? post.likeCount : likeCount;
        int newReplyCount = (mask & 2097152) != 0 ? post.replyCount : replyCount;
        // viewCount has no parameter, so it is always carried over from post.
        long viewCount = post.viewCount;
        boolean newLiked = (mask & 8388608) != 0 ? post.liked : liked;
        boolean newPinned = (mask & 16777216) != 0 ? post.pinned : pinned;
        boolean newLocked = (mask & 33554432) != 0 ? post.locked : locked;
        boolean newHot = (mask & 67108864) != 0 ? post.hot : hot;
        boolean newEssence = (mask & 134217728) != 0 ? post.essence : essence;
        boolean mine = post.mine;
        Category newCategory = (mask & 536870912) != 0 ? post.category : category;
        String status = post.status;
        String rejectReason = post.rejectReason;
        long createdAt = post.createdAt;
        post.getClass();
        // Every field that is not replaced is passed by reference, so the copy shares the same
        // badges and images list objects with post.
        return new Post(postId, userId, nickname, avatarUrl, vip, badge, title, badges, heading, text, images, attachType, attachVideoId, attachVideoName, attachVideoPic, attachSourceKey, attachEpisode, attachRoomId, attachJson, favlistAttach, newLikeCount, newReplyCount, viewCount, newLiked, newPinned, newLocked, newHot, newEssence, mine, newCategory, status, rejectReason, createdAt);
    }

    public final List getImages() {
        return this.images;
    }

    public final String getNickname() {
        return this.nickname;
    }

    public final String getText() {
        return this.text;
    }

    public final String getUserId() {
        return this.userId;
    }

    /**
     * Returns false for a null obj or any obj that is not a Post. Otherwise every field must
     * match, using Intrinsics.areEqual for objects, which treats two nulls as equal, and direct
     * comparison for primitives.
     */
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Post)) {
            return false;
        }
        Post post = (Post) obj;
        // The || chain stops at the first mismatch, checking in declaration order starting with
        // postId.
        if (!Intrinsics.areEqual(this.postId, post.postId) || !Intrinsics.areEqual(this.userId, post.userId) || !Intrinsics.areEqual(this.nickname, post.nickname) || !Intrinsics.areEqual(this.avatarUrl, post.avatarUrl) || this.vip != post.vip || this.badge != post.badge || !Intrinsics.areEqual(this.title, post.title) || !Intrinsics.areEqual(this.badges, post.badges) || !Intrinsics.areEqual(this.heading, post.heading) || !Intrinsics.areEqual(this.text, post.text) || !Intrinsics.areEqual(this.images, post.images) || !Intrinsics.areEqual(this.attachType, post.attachType) || !Intrinsics.areEqual(this.attachVideoId, post.attachVideoId) || !Intrinsics.areEqual(this.attachVideoName, post.attachVideoName) || !Intrinsics.areEqual(this.attachVideoPic, post.attachVideoPic) || !Intrinsics.areEqual(this.attachSourceKey, post.attachSourceKey) || this.attachEpisode != post.attachEpisode || !Intrinsics.areEqual(this.attachRoomId, post.attachRoomId) || !Intrinsics.areEqual(this.attachJson, post.attachJson) || !Intrinsics.areEqual(this.favlistAttach, post.favlistAttach) || this.likeCount != post.likeCount || this.replyCount != post.replyCount || this.viewCount != post.viewCount || this.liked != post.liked || this.pinned != post.pinned || this.locked != post.locked || this.hot != post.hot || this.essence != post.essence || this.mine != post.mine || !Intrinsics.areEqual(this.category, post.category) || !Intrinsics.areEqual(this.status, post.status) || !Intrinsics.areEqual(this.rejectReason, post.rejectReason) || this.createdAt != post.createdAt) {
            return false;
        }
        return true;
    }

    /**
     * Folds every field in declaration order through AppUtils.combineHash and AppUtils.hashBoolean
     * with multiplier 31, starting from postId.hashCode() * 31. Changing the field list means
     * updating equals, hashCode and toString together.
     */
    public final int hashCode() {
        // postId is dereferenced directly, so a null postId throws NullPointerException here,
        // while the nullable object fields below are guarded.
        int headerHash = AppUtils.hashBoolean(AppUtils.hashBoolean(AppUtils.combineHash(AppUtils.combineHash(AppUtils.combineHash(this.postId.hashCode() * 31, 31, this.userId), 31, this.nickname), 31, this.avatarUrl), 31, this.vip), 31, this.badge);
        ReplyMedia replyMedia = this.title;
        // A null title contributes 0 before the running value is multiplied by 31 and the list and
        // text fields are folded in.
        int bodyHash = AppUtils.combineHash(AppUtils.combineHash(AppUtils.combineHash((headerHash + (replyMedia == null ? 0 : replyMedia.hashCode())) * 31, 31, this.badges), 31, this.heading), 31, this.text);
        String videoName = this.attachVideoName;
        int attachHash = AppUtils.combineHash(AppUtils.combineHash(AppUtils.combineHash(AppUtils.combineHash(AppUtils.combineHash(AppUtils.combineHash(bodyHash, 31, this.images), 31, this.attachType), 31, this.attachVideoId), 31, videoName), 31, this.attachVideoPic), 31, this.attachSourceKey);
        int episodeHash = AppUtils.combineHash(attachHash, 31, this.attachEpisode);
        int roomHash = AppUtils.combineHash(AppUtils.combineHash(episodeHash, 31, this.attachRoomId), 31, this.attachJson);
        FavoriteAttachment favoriteAttachment = this.favlistAttach;
        // favlistAttach is guarded against null in the same way as title.
        int likeHash = AppUtils.combineHash((roomHash + (favoriteAttachment == null ? 0 : favoriteAttachment.hashCode())) * 31, 31, this.likeCount);
        // The counters come first, then the six booleans from liked through mine, folded in
        // declaration order.
        int flagsHash = AppUtils.hashBoolean(AppUtils.hashBoolean(AppUtils.hashBoolean(AppUtils.hashBoolean(AppUtils.hashBoolean(AppUtils.hashBoolean(AppUtils.combineHash(AppUtils.combineHash(likeHash, 31, this.replyCount), 31, this.viewCount), 31, this.liked), 31, this.pinned), 31, this.locked), 31, this.hot), 31, this.essence), 31, this.mine);
        Category category = this.category;
        // category is null-guarded, then status and rejectReason are folded in, and createdAt's
        // Long.hashCode is added without a further multiply.
        return Long.hashCode(this.createdAt) + AppUtils.combineHash(AppUtils.combineHash((flagsHash + (category != null ? category.hashCode() : 0)) * 31, 31, this.status), 31, this.rejectReason);
    }

    /**
     * Prints every field as name=value in declaration order, labelling postId as id.
     */
    public final String toString() {
        return "Post(id=" + this.postId + ", userId=" + this.userId + ", nickname=" + this.nickname + ", avatarUrl=" + this.avatarUrl + ", vip=" + this.vip + ", badge=" + this.badge + ", title=" + this.title + ", badges=" + this.badges + ", heading=" + this.heading + ", text=" + this.text + ", images=" + this.images + ", attachType=" + this.attachType + ", attachVideoId=" + this.attachVideoId + ", attachVideoName=" + this.attachVideoName + ", attachVideoPic=" + this.attachVideoPic + ", attachSourceKey=" + this.attachSourceKey + ", attachEpisode=" + this.attachEpisode + ", attachRoomId=" + this.attachRoomId + ", attachJson=" + this.attachJson + ", favlistAttach=" + this.favlistAttach + ", likeCount=" + this.likeCount + ", replyCount=" + this.replyCount + ", viewCount=" + this.viewCount + ", liked=" + this.liked + ", pinned=" + this.pinned + ", locked=" + this.locked + ", hot=" + this.hot + ", essence=" + this.essence + ", mine=" + this.mine + ", category=" + this.category + ", status=" + this.status + ", rejectReason=" + this.rejectReason + ", createdAt=" + this.createdAt + ")";
    }
}

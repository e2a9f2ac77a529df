/*
 * Immutable record of one recommendation, holding text fields, tags and an optional video item.
 * Equality compares all twelve fields, hashCode combines the same fields in the same order, and
 * toString prints them in that order.
 */
package unnamed;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class RecommendMeta {
    public final VideoItem item;
    public final String doubanId;
    public final String doubanType;
    public final String pic;
    public final String reason;
    public final String rating;
    public final String remarks;
    public final String sourceKey;
    public final String subtitle;
    public final List tags;
    public final String title;
    public final String year;

    /**
     * The eight String parameters checked below throw if null. The item, rating, sourceKey and
     * tags parameters are accepted as null.
     */
    public RecommendMeta(VideoItem item, String reason, String rating, String title, String subtitle, String doubanType, String doubanId, String pic, String year, String remarks, String sourceKey, List tags) {
        Intrinsics.checkNotNullParameter(reason, "reason");
        Intrinsics.checkNotNullParameter(title, "title");
        Intrinsics.checkNotNullParameter(subtitle, "subtitle");
        Intrinsics.checkNotNullParameter(doubanType, "doubanType");
        Intrinsics.checkNotNullParameter(doubanId, "doubanId");
        Intrinsics.checkNotNullParameter(pic, "pic");
        Intrinsics.checkNotNullParameter(year, "year");
        Intrinsics.checkNotNullParameter(remarks, "remarks");
        this.reason = reason;
        this.rating = rating;
        this.tags = tags;
        this.title = title;
        this.subtitle = subtitle;
        this.doubanType = doubanType;
        this.doubanId = doubanId;
        this.pic = pic;
        this.year = year;
        this.remarks = remarks;
        this.item = item;
        this.sourceKey = sourceKey;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof RecommendMeta)) {
            return false;
        }
        RecommendMeta recommendMeta = (RecommendMeta) obj;
        if (!Intrinsics.areEqual(this.reason, recommendMeta.reason)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.rating, recommendMeta.rating)) {
            return false;
        }
        // Tags compare by List.equals, so two lists with the same elements in the same order match
        // even if they are different objects.
        if (!Intrinsics.areEqual(this.tags, recommendMeta.tags)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.title, recommendMeta.title)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.subtitle, recommendMeta.subtitle)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.doubanType, recommendMeta.doubanType)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.doubanId, recommendMeta.doubanId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.pic, recommendMeta.pic)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.year, recommendMeta.year)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.remarks, recommendMeta.remarks)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.item, recommendMeta.item)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.sourceKey, recommendMeta.sourceKey)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // reason is never null, since the constructor checks it, so it can be hashed directly as
        // the seed. The nullable fields are passed to combineHash as objects.
        int hash = AppUtils.combineHash(this.reason.hashCode() * 31, 31, this.rating);
        List list = this.tags;
        int hash2 = AppUtils.combineHash(AppUtils.combineHash(AppUtils.combineHash(AppUtils.combineHash(AppUtils.combineHash(AppUtils.combineHash(AppUtils.combineHash(AppUtils.combineHash(hash, 31, list), 31, this.title), 31, this.subtitle), 31, this.doubanType), 31, this.doubanId), 31, this.pic), 31, this.year), 31, this.remarks);
        VideoItem videoItem = this.item;
        // sourceKey may be null, as the constructor allows it; a null sourceKey hashes to 0.
        return (this.sourceKey == null ? 0 : this.sourceKey.hashCode()) + ((hash2 + (videoItem == null ? 0 : videoItem.hashCode())) * 31);
    }

    @Override
    public final String toString() {
        // The field order in the text follows equals, and nullable fields print as "null".
        StringBuilder builder = ColorHelper.newBuilder("RecMeta(reason=", this.reason, ", rating=", this.rating, ", tags=");
        builder.append(this.tags);
        builder.append(", title=");
        builder.append(this.title);
        builder.append(", subtitle=");
        builder.append(this.subtitle).append(", doubanType=").append(this.doubanType).append(", doubanId=");
        builder.append(this.doubanId).append(", pic=").append(this.pic).append(", year=");
        builder.append(this.year).append(", remarks=").append(this.remarks).append(", item=");
        builder.append(this.item);
        builder.append(", sourceKey=");
        builder.append(this.sourceKey);
        builder.append(")");
        return builder.toString();
    }
}

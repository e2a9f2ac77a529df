package unnamed;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;

/**
 * Value record for one recommendation; every field must be non-null.
 */
public final class Rec {
    public final String title;
    public final String rating;
    public final List tags;
    public final String subtitle;
    public final String doubanType;
    public final String doubanId;
    public final String pic;
    public final String year;
    public final String remarks;

    public Rec(String title, String rating, List tags, String subtitle, String doubanType, String doubanId, String pic,
            String year, String remarks) {
        Intrinsics.checkNotNullParameter(title, "title");
        Intrinsics.checkNotNullParameter(rating, "rating");
        Intrinsics.checkNotNullParameter(tags, "tags");
        Intrinsics.checkNotNullParameter(subtitle, "subtitle");
        Intrinsics.checkNotNullParameter(doubanType, "doubanType");
        Intrinsics.checkNotNullParameter(doubanId, "doubanId");
        Intrinsics.checkNotNullParameter(pic, "pic");
        Intrinsics.checkNotNullParameter(year, "year");
        Intrinsics.checkNotNullParameter(remarks, "remarks");
        this.title = title;
        this.rating = rating;
        this.tags = tags;
        this.subtitle = subtitle;
        this.doubanType = doubanType;
        this.doubanId = doubanId;
        this.pic = pic;
        this.year = year;
        this.remarks = remarks;
    }

    // Bits of defaultMask select which optional values fall back to an empty string
    public Rec(String title, String rating, List tags, String subtitle, String doubanType, String doubanId, String pic,
            String year, String remarks, int defaultMask) {
        // Bits 8, 16, 32 and 256 blank subtitle, doubanType, doubanId and remarks; for example a
        // mask of 0x18 blanks subtitle and doubanType. Title, rating, tags, pic and year have no
        // default.
        this(title, rating, tags, (defaultMask & 8) != 0 ? "" : subtitle, (defaultMask & 0x10) != 0 ? "" : doubanType,
                (defaultMask & 0x20) != 0 ? "" : doubanId, pic, year, (defaultMask & 0x100) != 0 ? "" : remarks);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Rec)) {
            return false;
        }
        Rec rec = (Rec) obj;
        if (!Intrinsics.areEqual(title, rec.title)) {
            return false;
        }
        if (!Intrinsics.areEqual(rating, rec.rating)) {
            return false;
        }
        if (!Intrinsics.areEqual(tags, rec.tags)) {
            return false;
        }
        if (!Intrinsics.areEqual(subtitle, rec.subtitle)) {
            return false;
        }
        if (!Intrinsics.areEqual(doubanType, rec.doubanType)) {
            return false;
        }
        if (!Intrinsics.areEqual(doubanId, rec.doubanId)) {
            return false;
        }
        if (!Intrinsics.areEqual(pic, rec.pic)) {
            return false;
        }
        if (!Intrinsics.areEqual(year, rec.year)) {
            return false;
        }
        if (!Intrinsics.areEqual(remarks, rec.remarks)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Chains 31-multiplier hashes over the fields in declaration order, so it agrees with
        // equals.
        int hash = HashSupport.hashString(this.title.hashCode() * 31, 31, rating);
        int hash2 = HashSupport.hashString(HashSupport.hashString(HashSupport.hashString(HashSupport.hashString(
                HashSupport.hashString(ListHashing.hashList(tags, hash, 31), 31, subtitle), 31, doubanType), 31, doubanId),
                31, pic), 31, year);
        return remarks.hashCode() + hash2;
    }

    @Override
    public final String toString() {
        StringBuilder builder = StringBuilders.start("Rec(title=", title, ", rating=", rating, ", tags=");
        builder.append(tags);
        builder.append(", subtitle=");
        builder.append(subtitle);
        builder.append(", doubanType=");
        StringAppends.appendPair(builder, doubanType, ", doubanId=", doubanId, ", pic=");
        StringAppends.appendPair(builder, pic, ", year=", year, ", remarks=");
        return DataClassHelpers.appendLast(builder, remarks, ")");
    }
}

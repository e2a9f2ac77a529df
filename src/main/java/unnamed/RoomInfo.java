/*
 * Immutable record of six strings with value equality, a matching hash and a readable toString.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class RoomInfo {
    public final String name;
    public final String pic;
    public final String sourceKey;
    public final String sourceName;
    public final String sourceUrl;
    public final String videoId;

    public RoomInfo(String videoId, String sourceKey, String name, String pic, String sourceName, String sourceUrl) {
        // Only sourceKey and name are checked for null here; the other four are stored as given.
        Intrinsics.checkNotNullParameter(sourceKey, "sourceKey");
        Intrinsics.checkNotNullParameter(name, "name");
        this.videoId = videoId;
        this.sourceKey = sourceKey;
        this.name = name;
        this.pic = pic;
        this.sourceName = sourceName;
        this.sourceUrl = sourceUrl;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof RoomInfo)) {
            return false;
        }
        RoomInfo roomInfo = (RoomInfo) obj;
        // Intrinsics.areEqual treats two nulls as equal, so equality is decided field by field
        // across all six values.
        return Intrinsics.areEqual(this.videoId, roomInfo.videoId) && Intrinsics.areEqual(this.sourceKey, roomInfo.sourceKey) && Intrinsics.areEqual(this.name, roomInfo.name) && Intrinsics.areEqual(this.pic, roomInfo.pic) && Intrinsics.areEqual(this.sourceName, roomInfo.sourceName) && Intrinsics.areEqual(this.sourceUrl, roomInfo.sourceUrl);
    }

    @Override
    public final int hashCode() {
        // Chains the fields with multiplier 31, starting from videoId and adding sourceUrl last,
        // so objects that are equal by the rule above hash alike.
        return this.sourceUrl.hashCode() + AppUtils.hashString(AppUtils.hashString(AppUtils.hashString(AppUtils.hashString(this.videoId.hashCode() * 31, 31, this.sourceKey), 31, this.name), 31, this.pic), 31, this.sourceName);
    }

    @Override
    public final String toString() {
        // The label printed is RoomVideo, not the class name.
        StringBuilder m = ColorHelper.startBuilder("RoomVideo(videoId=", this.videoId, ", sourceKey=", this.sourceKey, ", name=");
        m.append(this.name).append(", pic=").append(this.pic).append(", sourceName=");
        m.append(this.sourceName);
        m.append(", sourceUrl=");
        m.append(this.sourceUrl);
        m.append(")");
        return m.toString();
    }
}

/*
 * An immutable favorite entry for one video, with value equality over all seven fields. copy
 * builds a new entry that takes the four identity fields from the old one and, guided by a bit
 * mask, either keeps or replaces time, owner and the folder set. The second constructor fills
 * defaults for time and folders from mask bits and always sets owner to the empty string.
 */
package unnamed;

import java.util.HashSet;
import java.util.Set;
import kotlin.jvm.internal.Intrinsics;

public final class FavItem {
    public final String videoId;
    public final String name;
    public final String pic;
    public final String sourceKey;
    public final long time;
    public final String owner;
    public final Set folderIds;

    /**
     * Bits 0x10, 0x20 and 0x40 keep the old time, owner and folderIds, and a clear bit takes the
     * argument instead; for example, mask 0x30 keeps time and owner but uses the given folderIds.
     */
    public static FavItem copy(FavItem item, long time, String owner, Set folderIds, int mask) {
        String videoId = item.videoId;
        String name = item.name;
        String pic = item.pic;
        String sourceKey = item.sourceKey;
        long newTime = (mask & 0x10) != 0 ? item.time : time;
        String newOwner = (mask & 0x20) != 0 ? item.owner : owner;
        Set newFolderIds = (mask & 0x40) != 0 ? item.folderIds : folderIds;
        Intrinsics.checkNotNullParameter(videoId, "videoId");
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(pic, "pic");
        Intrinsics.checkNotNullParameter(sourceKey, "sourceKey");
        // Unlike the constructor, copy rejects a null owner, whether it was kept from the item or
        // passed in.
        Intrinsics.checkNotNullParameter(newOwner, "owner");
        Intrinsics.checkNotNullParameter(newFolderIds, "folderIds");
        return new FavItem(videoId, name, pic, sourceKey, newTime, newOwner, newFolderIds);
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof FavItem)) {
            return false;
        }
        FavItem item = (FavItem) obj;
        return Intrinsics.areEqual(this.videoId, item.videoId) && Intrinsics.areEqual(this.name, item.name) && Intrinsics.areEqual(this.pic, item.pic) && Intrinsics.areEqual(this.sourceKey, item.sourceKey) && this.time == item.time && Intrinsics.areEqual(this.owner, item.owner) && Intrinsics.areEqual(this.folderIds, item.folderIds);
    }

    @Override
    public int hashCode() {
        // Hashes the fields in the same order equals compares them, starting from videoId times
        // 31, and adds the folder set's hash last.
        int result = AppUtils.combineHash(AppUtils.combineHash(AppUtils.combineHash(AppUtils.combineHash(AppUtils.combineHash(this.videoId.hashCode() * 31, 31, this.name), 31, this.pic), 31, this.sourceKey), 31, this.time), 31, this.owner);
        return this.folderIds.hashCode() + result;
    }

    @Override
    public String toString() {
        return "Item(videoId=" + this.videoId + ", name=" + this.name + ", pic=" + this.pic + ", sourceKey=" + this.sourceKey + ", time=" + this.time + ", owner=" + this.owner + ", folderIds=" + this.folderIds + ")";
    }

    public FavItem(String videoId2, String name2, String pic2, String sourceKey2, long time2, String owner2, Set folderIds2) {
        Intrinsics.checkNotNullParameter(videoId2, "videoId");
        Intrinsics.checkNotNullParameter(name2, "name");
        Intrinsics.checkNotNullParameter(pic2, "pic");
        Intrinsics.checkNotNullParameter(sourceKey2, "sourceKey");
        Intrinsics.checkNotNullParameter(folderIds2, "folderIds");
        this.videoId = videoId2;
        this.name = name2;
        this.pic = pic2;
        this.sourceKey = sourceKey2;
        this.time = time2;
        this.owner = owner2;
        this.folderIds = folderIds2;
    }

    /**
     * Bit 16 of i replaces j with the current time and bit 64 replaces hashSet with an empty set;
     * other bits are ignored and owner is always empty.
     */
    public FavItem(String str, String str2, String str3, String str4, long j, HashSet hashSet, int i) {
        this(str, str2, str3, str4, (i & 16) != 0 ? System.currentTimeMillis() : j, "", (i & 64) != 0 ? java.util.Collections.emptySet() : hashSet);
    }
}

/*
 * Serializable, mutable model of a video with its text fields and episode list; equality, hashing
 * and toString cover all eight fields.
 */
package unnamed;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class VideoItem implements Serializable {
    public String id;
    public String name;
    public String pic;
    public String type;
    public String year;
    public String remarks;
    public String desc;
    public List episodes;

    /**
     * The int is a default mask: bit 1 sets id to "", bit 2 sets name, bit 4 sets pic and bit 8
     * sets type, replacing whatever was passed. For example, a mask of 6 sets name and pic to ""
     * and keeps the given id and type. Any of the four still null after that throws in the checks
     * below. year, remarks and desc always start as "", and episodes starts as a new empty list.
     */
    public VideoItem(int i, String str, String str2, String str3, String str4) {
        if ((i & 1) != 0) {
            str = "";
        }
        if ((i & 2) != 0) {
            str2 = "";
        }
        if ((i & 4) != 0) {
            str3 = "";
        }
        if ((i & 8) != 0) {
            str4 = "";
        }
        ArrayList arrayList = new ArrayList();
        Intrinsics.checkNotNullParameter(str, "id");
        Intrinsics.checkNotNullParameter(str2, "name");
        Intrinsics.checkNotNullParameter(str3, "pic");
        Intrinsics.checkNotNullParameter(str4, "type");
        this.id = str;
        this.name = str2;
        this.pic = str3;
        this.type = str4;
        this.year = "";
        this.remarks = "";
        this.desc = "";
        this.episodes = arrayList;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof VideoItem)) {
            return false;
        }
        VideoItem other = (VideoItem) obj;
        if (!Intrinsics.areEqual(this.id, other.id)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.name, other.name)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.pic, other.pic)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.type, other.type)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.year, other.year)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.remarks, other.remarks)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.desc, other.desc)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.episodes, other.episodes)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        String str = this.id;
        // The id's hash times 31 is folded through AppUtils.hashString with each of the other six
        // strings in turn, and then the episode list's hash is added. The fields are public and
        // settable, so the hash changes whenever any of them is reassigned.
        return this.episodes.hashCode() + AppUtils.hashString(AppUtils.hashString(AppUtils.hashString(AppUtils.hashString(AppUtils.hashString(AppUtils.hashString(str.hashCode() * 31, 31, this.name), 31, this.pic), 31, this.type), 31, this.year), 31, this.remarks), 31, this.desc);
    }

    @Override
    public final String toString() {
        String str = this.id;
        String str2 = this.name;
        String str3 = this.pic;
        String str4 = this.type;
        String str5 = this.year;
        String str6 = this.remarks;
        String str7 = this.desc;
        List list = this.episodes;
        // ColorHelper.beginFields is given the label text and the id and name pieces; the
        // remaining fields are appended after them in declaration order.
        StringBuilder builder = ColorHelper.beginFields("VideoItem(id=", str, ", name=", str2, ", pic=");
        builder.append(str3).append(", type=").append(str4).append(", year=");
        builder.append(str5).append(", remarks=").append(str6).append(", desc=");
        builder.append(str7);
        builder.append(", episodes=");
        builder.append(list);
        builder.append(")");
        return builder.toString();
    }
}

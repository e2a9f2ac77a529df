/*
 * Immutable value holder for a category record with id, name, icon, description, kind and post
 * count, giving field-wise equality, hashing and a debug string. matchesType decides whether the
 * category fits a given attachment type, and getFullName builds a display label from the icon and
 * the name.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class Category {
    public final String desc;
    public final String icon;
    public final String id;
    public final String kind;
    public final String name;
    public final int postCount;

    public Category(String id, String name, String icon, String desc, String kind, int i) {
        this.id = id;
        this.name = name;
        this.icon = icon;
        this.desc = desc;
        this.kind = kind;
        this.postCount = i;
    }

    /**
     * An exact kind match returns true first. Otherwise an empty attachType accepts only kind
     * "video", and "favlist" accepts kind "" or "video". For example kind "" with attachType
     * "favlist" gives true, but with attachType "" gives false. A null attachType throws from the
     * Kotlin parameter check.
     */
    public final boolean matchesType(String attachType) {
        Intrinsics.checkNotNullParameter(attachType, "attachType");
        String str = this.kind;
        if (Intrinsics.areEqual(str, attachType)) {
            return true;
        }
        if (attachType.equals("")) {
            return Intrinsics.areEqual(str, "video");
        }
        if (attachType.equals("favlist")) {
            return Intrinsics.areEqual(str, "") || Intrinsics.areEqual(str, "video");
        }
        return false;
    }

    /**
     * A blank icon (empty or whitespace only) yields the bare name; otherwise icon and name are
     * joined by one space, so icon "#" and name "News" give "# News".
     */
    public final String getFullName() {
        if (StringsKt.isBlank(this.icon)) {
            return this.name;
        }
        return this.icon + " " + this.name;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Category)) {
            return false;
        }
        Category category = (Category) obj;
        return Intrinsics.areEqual(this.id, category.id) && Intrinsics.areEqual(this.name, category.name) && Intrinsics.areEqual(this.icon, category.icon) && Intrinsics.areEqual(this.desc, category.desc) && Intrinsics.areEqual(this.kind, category.kind) && this.postCount == category.postCount;
    }

    /**
     * Feeds the same six fields that equals compares into the 31-multiplier chain, with postCount
     * added last; id is dereferenced directly here.
     */
    public final int hashCode() {
        return Integer.hashCode(this.postCount) + AppUtils.hashString(AppUtils.hashString(AppUtils.hashString(AppUtils.hashString(this.id.hashCode() * 31, 31, this.name), 31, this.icon), 31, this.desc), 31, this.kind);
    }

    public final String toString() {
        String str = this.id;
        String str2 = this.name;
        String str3 = this.icon;
        String str4 = this.desc;
        String str5 = this.kind;
        int i = this.postCount;
        StringBuilder m = ColorHelper.builderOf("Category(id=", str, ", name=", str2, ", icon=");
        m.append(str3).append(", desc=").append(str4).append(", kind=");
        m.append(str5);
        m.append(", postCount=");
        m.append(i);
        m.append(")");
        return m.toString();
    }
}

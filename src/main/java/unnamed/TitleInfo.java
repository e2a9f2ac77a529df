/*
 * Holds a title's id, name and color, with field-by-field equality and hashing and a string form
 * labelled NewTitle.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class TitleInfo {
    public final String id;
    public final String name;
    public final String color;

    public TitleInfo(String titleId, String titleName, String titleColor) {
        this.id = titleId;
        this.name = titleName;
        this.color = titleColor;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TitleInfo)) {
            return false;
        }
        TitleInfo titleInfo = (TitleInfo) obj;
        // Intrinsics.areEqual allows null on both sides, so equals works even when fields are
        // null.
        if (!Intrinsics.areEqual(this.id, titleInfo.id)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.name, titleInfo.name)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.color, titleInfo.color)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Follows the (id * 31 + name) * 31 + color pattern. A null name hashes as 0, but id and
        // color are dereferenced directly, so a null in either makes hashCode throw while equals
        // still works.
        int partial = ((java.util.Objects.hashCode(this.name) + this.id.hashCode() * 31) * 31);
        return this.color.hashCode() + partial;
    }

    @Override
    public final String toString() {
        // The label written in the string form differs from the class name.
        return ColorHelper.builderOf("NewTitle(id=", this.id, ", name=", this.name, ", color=").append(this.color).append(")").toString();
    }
}

package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class ReplyMedia {
    public final String name;
    public final String color;
    public final String icon;

    public ReplyMedia(String name, String color, String icon) {
        this.name = name;
        this.color = color;
        this.icon = icon;
    }

    /**
     * Two values are equal when name, color and icon are all equal; null-safe comparison is used.
     */
    public final boolean equals(Object obj) {
        ReplyMedia title = this;
        if (title == obj) {
            return true;
        }
        if (!(obj instanceof ReplyMedia)) {
            return false;
        }
        ReplyMedia other = (ReplyMedia) obj;
        if (!Intrinsics.areEqual(title.name, other.name) || !Intrinsics.areEqual(title.color, other.color) || !Intrinsics.areEqual(title.icon, other.icon)) {
            return false;
        }
        return true;
    }

    /**
     * Calls hashCode on name and icon directly, so both must be non-null or this throws; color
     * goes through the helper.
     */
    public final int hashCode() {
        int hash = HashUtils.mix(this.name.hashCode() * 31, 31, this.color);
        return this.icon.hashCode() + hash;
    }

    public final String toString() {
        // The printed label reads "Title", not the class name.
        StringBuilder sb = new StringBuilder("Title(name=")
                .append(this.name)
                .append(", color=")
                .append(this.color)
                .append(", icon=");
        sb.append(this.icon);
        sb.append(')');

        return sb.toString();
    }
}

/*
 * Value holder for a title's id, name, color and permission list, with equality, hashing and text
 * all built from those four fields.
 */
package unnamed;

import java.util.List;

public final class TitleExtra {
    public final String titleId;
    public final String titleName;
    public final String color;
    /**
     * Held as Object although the constructor takes a List; getPerms casts it back.
     */
    public final Object perms;
    public TitleExtra(String titleId, String titleName, String color, List perms) {
        this.titleId = titleId;
        this.titleName = titleName;
        this.color = color;
        this.perms = perms;
    }

    public final List getPerms() {
        return (List) perms;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        // Two instances are equal only when all four fields match; perms is compared with the
        // list's own equals.
        if (other instanceof TitleExtra) {
            TitleExtra otherExtra = (TitleExtra) other;
            // titleId and perms must be non-null, or equals throws when comparing.
            return titleId.equals(otherExtra.titleId)
                    && java.util.Objects.equals(titleName, otherExtra.titleName)
                    && java.util.Objects.equals(color, otherExtra.color)
                    && perms.equals(otherExtra.perms);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Folds the four hashes with multiplier 31, a null name or color counting as 0: if each
        // hash is 1, ((1*31+1)*31+1)*31+1 gives 30784.
        int result = ((java.util.Objects.hashCode(color) + ((java.util.Objects.hashCode(titleName) + titleId.hashCode() * 31) * 31)) * 31);
        return perms.hashCode() + result;
    }

    @Override
    public final String toString() {
        return ColorHelper.builderOf("TitleExtra(titleId=", titleId, ", titleName=", titleName, ", color=")
                .append(color)
                .append(", perms=")
                .append(perms)
                .append(")")
                .toString();
    }
}

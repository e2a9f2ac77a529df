/*
 * Immutable record of a granted badge: its id, the grant time as a long, and whether it is worn,
 * with equality and hashing over all three fields.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class BadgeItem {
    public final String id;
    public final long grantedAt;
    public final boolean worn;

    /**
     * The constructor takes grantedAt first and id second, the reverse of the field order.
     */
    public BadgeItem(long grantedAt, String id, boolean worn) {
        this.id = id;
        this.grantedAt = grantedAt;
        this.worn = worn;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof BadgeItem)) {
            return false;
        }
        BadgeItem badgeItem = (BadgeItem) obj;
        if (!Intrinsics.areEqual(this.id, badgeItem.id)) {
            return false;
        }
        if (this.grantedAt != badgeItem.grantedAt) {
            return false;
        }
        return this.worn == badgeItem.worn;
    }

    @Override
    public final int hashCode() {
        // Hashes id, then grantedAt, then worn, each step multiplied by 31; a null id throws
        // NullPointerException.
        int hash = ((java.util.Objects.hashCode(this.grantedAt) + this.id.hashCode() * 31) * 31);
        return Boolean.hashCode(this.worn) + hash;
    }

    @Override
    public final String toString() {
        return "BadgeItem(id=" + this.id + ", grantedAt=" + this.grantedAt + ", worn=" + this.worn + ")";
    }
}

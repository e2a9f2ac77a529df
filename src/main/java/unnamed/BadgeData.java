/*
 * Immutable value holder for a set of badges, titles, the id of the active title and a minimum
 * invite count, with value equality, hashing and a text form over all four fields. New instances
 * with a changed badge list or active title id are built through copy$default, which keeps every
 * other field.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class BadgeData {
    public final String activeTitleId;
    public final List badges;
    public final int promoterMinInvites;
    public final List titles;

    public BadgeData(List badges, List titles, String activeTitleId, int promoterMinInvites) {
        this.badges = badges;
        this.titles = titles;
        this.activeTitleId = activeTitleId;
        this.promoterMinInvites = promoterMinInvites;
    }

    /**
     * Bit 1 of mask keeps the current badges instead of newBadges, and bit 4 keeps the current
     * activeTitleId instead of newActiveTitleId. Titles and promoterMinInvites always come from
     * badgeData. For example, mask 4 with a new list gives that list plus the old title id. A null
     * title id reaching the check below throws.
     */
    public static BadgeData copy$default(BadgeData badgeData, ArrayList newBadges, String newActiveTitleId, int mask) {
        List badges = newBadges;
        if ((mask & 1) != 0) {
            badges = badgeData.badges;
        }
        List titles = badgeData.titles;
        if ((mask & 4) != 0) {
            newActiveTitleId = badgeData.activeTitleId;
        }
        int promoterMinInvites = badgeData.promoterMinInvites;
        Intrinsics.checkNotNullParameter(newActiveTitleId, "activeTitleId");
        return new BadgeData(badges, titles, newActiveTitleId, promoterMinInvites);
    }

    @Override // java.lang.Object
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof BadgeData)) {
            return false;
        }
        BadgeData badgeData = (BadgeData) other;
        return Intrinsics.areEqual(this.badges, badgeData.badges) && Intrinsics.areEqual(this.titles, badgeData.titles) && Intrinsics.areEqual(this.activeTitleId, badgeData.activeTitleId) && this.promoterMinInvites == badgeData.promoterMinInvites;
    }

    @Override // java.lang.Object
    public final int hashCode() {
        // Titles are hashed with Objects.hashCode, so null titles are tolerated, while
        // badges.hashCode() requires a non-null badge list.
        return Integer.hashCode(this.promoterMinInvites) + AppUtils.hashString(((java.util.Objects.hashCode(this.titles) + this.badges.hashCode() * 31) * 31), 31, this.activeTitleId);
    }

    @Override // java.lang.Object
    public final String toString() {
        return "BadgesResult(badges=" + this.badges + ", titles=" + this.titles + ", activeTitleId=" + this.activeTitleId + ", promoterMinInvites=" + this.promoterMinInvites + ")";
    }
}

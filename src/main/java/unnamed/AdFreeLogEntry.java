/*
 * Immutable value record of one ad-free log entry: an action, a title, a day count, an integer
 * cost, a before and after "until" value, and a creation time. equals compares all seven fields in
 * declaration order, and hashCode folds the same seven fields with multiplier 31, so equal entries
 * always hash alike.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class AdFreeLogEntry {
    public final String action;
    public final String title;
    public final long days;
    public final int cost;
    public final long beforeUntil;
    public final long afterUntil;
    public final long createdAt;

    public AdFreeLogEntry(String action, String title, long days, int cost, long beforeUntil, long afterUntil, long createdAt) {
        this.action = action;
        this.title = title;
        this.days = days;
        this.cost = cost;
        this.beforeUntil = beforeUntil;
        this.afterUntil = afterUntil;
        this.createdAt = createdAt;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AdFreeLogEntry)) {
            return false;
        }
        AdFreeLogEntry adFreeLogEntry = (AdFreeLogEntry) obj;
        if (!Intrinsics.areEqual(action, adFreeLogEntry.action)) {
            return false;
        }
        if (!Intrinsics.areEqual(title, adFreeLogEntry.title)) {
            return false;
        }
        if (days != adFreeLogEntry.days) {
            return false;
        }
        if (cost != adFreeLogEntry.cost) {
            return false;
        }
        if (beforeUntil != adFreeLogEntry.beforeUntil) {
            return false;
        }
        if (afterUntil != adFreeLogEntry.afterUntil) {
            return false;
        }
        return createdAt == adFreeLogEntry.createdAt;
    }

    @Override
    public final int hashCode() {
        // Folds fields from action onward as h = h * 31 + fieldHash; Objects.hashCode boxes each
        // long and the int, so a long contributes Long.hashCode and cost contributes its own
        // value.
        int hashCode = ((java.util.Objects.hashCode(days) + ((java.util.Objects.hashCode(title) + action.hashCode() * 31) * 31)) * 31);
        int hashCode2 = ((java.util.Objects.hashCode(afterUntil) + ((java.util.Objects.hashCode(beforeUntil) + ((java.util.Objects.hashCode(cost) + hashCode) * 31)) * 31)) * 31);
        return Long.hashCode(createdAt) + hashCode2;
    }

    @Override
    public final String toString() {
        // The printed text starts with AdFreeLog( rather than the class name, and the remaining
        // fields follow in declaration order as name=value pairs.
        StringBuilder builder = ColorHelper.builderOf("AdFreeLog(action=", action, ", title=", title, ", days=");
        builder.append(days);
        builder.append(", cost=");
        builder.append(cost);
        builder.append(", beforeUntil=").append(beforeUntil).append(", afterUntil=");
        return builder.append(afterUntil).append(", createdAt=").append(createdAt).append(")").toString();
    }
}

/*
 * Immutable pair of a CalDay and a long called at, compared and hashed by both fields. equals
 * compares day null-safely through Intrinsics.areEqual, but hashCode calls day.hashCode() directly
 * and so needs a non-null day.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class CalDayCacheEntry {
    public final CalDay day;
    public final long at;

    public CalDayCacheEntry(CalDay day, long at) {
        this.day = day;
        this.at = at;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CalDayCacheEntry)) {
            return false;
        }
        CalDayCacheEntry calDayCacheEntry = (CalDayCacheEntry) obj;
        if (!Intrinsics.areEqual(this.day, calDayCacheEntry.day)) {
            return false;
        }
        if (this.at != calDayCacheEntry.at) {
            return false;
        }
        return true;
    }

    /**
     * The hash is Long.hashCode(at) plus 31 times the day hash: for at 5 and a day hashing to 2,
     * that gives 5 + 62 = 67.
     */
    public final int hashCode() {
        return Long.hashCode(this.at) + (this.day.hashCode() * 31);
    }

    public final String toString() {
        return "CalDayCacheEntry(day=" + this.day + ", at=" + this.at + ")";
    }
}

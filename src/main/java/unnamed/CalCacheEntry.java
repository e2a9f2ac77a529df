/*
 * Immutable pair of a non-null list of days and a timestamp, with value equality over both fields.
 */
package unnamed;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class CalCacheEntry {
    public final List days;
    public final long timestamp;

    public CalCacheEntry(List days, long timestamp) {
        // A null list is rejected here, so hashCode can call days.hashCode without a null check.
        Intrinsics.checkNotNullParameter(days, "days");
        this.days = days;
        this.timestamp = timestamp;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CalCacheEntry)) {
            return false;
        }
        CalCacheEntry calCacheEntry = (CalCacheEntry) obj;
        if (!Intrinsics.areEqual(this.days, calCacheEntry.days)) {
            return false;
        }
        return this.timestamp == calCacheEntry.timestamp;
    }

    @Override
    public final int hashCode() {
        // The result is days.hashCode() * 31 + Long.hashCode(timestamp); for example, a list hash
        // of 1 and a timestamp of 5 give 36.
        int daysHash = this.days.hashCode() * 31;
        return Long.hashCode(this.timestamp) + daysHash;
    }

    @Override
    public final String toString() {
        return "CalCacheEntry(days=" + this.days + ", at=" + this.timestamp + ")";
    }
}

/*
 * Immutable pairing of a list with a timestamp, compared, hashed and printed by both values.
 */
package unnamed;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;

// Cached list together with the time it was stored.
public final class CacheEntry2 {

    public final long timestamp;
    public final List data;

    public CacheEntry2(long timestamp, List data) {
        // A null list fails here, so data is never null and hashCode can call it directly.
        Intrinsics.checkNotNullParameter(data, "data");
        this.timestamp = timestamp;
        this.data = data;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof CacheEntry2)) return false;
        CacheEntry2 other = (CacheEntry2) obj;
        if (this.timestamp != other.timestamp) return false;
        return Intrinsics.areEqual(this.data, other.data);
    }

    @Override
    public final int hashCode() {
        // Combines both fields as 31 times the timestamp hash plus the list hash, which matches
        // equals.
        return Long.hashCode(this.timestamp) * 31 + this.data.hashCode();
    }

    @Override
    public final String toString() {
        return "CacheEntry(at=" + this.timestamp + ", data=" + this.data + ")";
    }
}

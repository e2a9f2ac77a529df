/*
 * Immutable pair of an int index and any value, with value-based equality and hashing and a text
 * form labelled IndexedValue.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class IndexedEntry {
    public final int index;
    public final Object value;

    public IndexedEntry(int i, Object obj) {
        this.index = i;
        this.value = obj;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof IndexedEntry)) {
            return false;
        }
        IndexedEntry indexedEntry = (IndexedEntry) obj;
        if (this.index != indexedEntry.index) {
            return false;
        }
        // Intrinsics.areEqual treats two null values as equal.
        if (!Intrinsics.areEqual(this.value, indexedEntry.value)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Index 2 with a null value hashes to 2 * 31 + 0 = 62. A non-null value adds its own
        // hashCode instead of 0.
        int iHashCode = Integer.hashCode(this.index) * 31;
        Object obj = this.value;
        return iHashCode + (obj == null ? 0 : obj.hashCode());
    }

    @Override
    public final String toString() {
        return new StringBuilder("IndexedValue(index=").append(this.index).append(", value=").append(this.value).append(')').toString();
    }
}

package unnamed;

import java.util.Objects;

/**
 * Hash-table step of CompactMap (Guava's CompactHashing.remove): unlinks the entry for key, and
 * when values is given only if its value equals value too.
 */
public final class KotlinSupport {
    private KotlinSupport() {
    }

    /** Gives the index of the unlinked entry, or -1 when there is none. */
    public static int removeEntry(Object key, Object value, int mask, Object table, int[] entries, Object[] keys, Object[] values) {
        int hash = CompactMap.smearedHash(key);
        int tableIndex = hash & mask;
        int[] buckets = (int[]) table;
        int next = buckets[tableIndex];
        int hashPrefix = hash & ~mask;
        int lastEntryIndex = -1;
        while (next != 0) {
            int entryIndex = next - 1;
            int entry = entries[entryIndex];
            if ((entry & ~mask) == hashPrefix && Objects.equals(key, keys[entryIndex])
                    && (values == null || Objects.equals(value, values[entryIndex]))) {
                int newNext = entry & mask;
                if (lastEntryIndex == -1) {
                    buckets[tableIndex] = newNext;
                } else {
                    entries[lastEntryIndex] = (entries[lastEntryIndex] & ~mask) | (newNext & mask);
                }
                return entryIndex;
            }
            lastEntryIndex = entryIndex;
            next = entry & mask;
        }
        return -1;
    }
}

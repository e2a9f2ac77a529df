/*
 * Keeps entries dense in parallel arrays at indices 0 to entryCount - 1, chained by hash bucket:
 * table holds each bucket's first entry index + 1, and each entries word packs the hash bits above
 * the mask with the next entry's index + 1 in the masked low bits. Arrays are allocated on the
 * first put, sized from the expected size held in metadata until then. Lookups walk a chain
 * comparing the stored hash prefix before calling equals; put links a new entry at the chain's end
 * and resizes the table once entries would outnumber the mask. Removal unlinks through
 * KotlinSupport.removeEntry and then moves the last entry into the freed index so the arrays stay
 * dense.
 */
package unnamed;

import java.util.AbstractMap;
import java.util.Arrays;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

/**
 * Guava's compact hash map: entries live in parallel arrays in insertion order (hash prefix and
 * next link packed in entries, keys, values), and table maps a hash bucket to the first entry of
 * its chain (entry index + 1, 0 for none). metadata keeps the table size in its low 5 bits and a
 * modification count, stepped by 32, above them. Removal moves the last entry into the freed slot.
 * MapView is its entry and key set, ArrayMapIterator its iterator, MapEntryView its entry.
 */
public final class CompactMap extends AbstractMap {
    /**
     * A sentinel no caller can store, so removeHelper can tell an absent key from a stored null
     * value.
     */
    public static final Object NOT_FOUND = new Object();
    /**
     * The low 5 bits of metadata hold the bit length of the table mask.
     */
    private static final int HASH_TABLE_BITS_MASK = 31;
    /**
     * Stepping by 32 leaves the low 5 bits untouched; overflow just wraps.
     */
    private static final int MODIFICATION_COUNT_INCREMENT = 32;
    private static final int DEFAULT_SIZE = 3;

    /**
     * Always an int[] once allocated; null before the first put.
     */
    public Object table;
    public int[] entries;
    public Object[] keys;
    public Object[] values;
    public int metadata;
    public int entryCount;

    public CompactMap() {
        this(DEFAULT_SIZE);
    }

    public CompactMap(int expectedSize) {
        // Until the arrays exist, metadata holds the expected size, as in Guava.
        this.metadata = Math.max(1, expectedSize);
    }

    /** The map this one hands everything to; this copy keeps its own arrays and has none. */
    public Map delegateOrNull() {
        return null;
    }

    public boolean needsAllocArrays() {
        return this.table == null;
    }

    public int hashTableMask() {
        // Low bits 3 give mask 7, an 8-bucket table.
        return (1 << (this.metadata & HASH_TABLE_BITS_MASK)) - 1;
    }

    public int[] entryArray() {
        return this.entries;
    }

    public Object[] keyArray() {
        return this.keys;
    }

    public Object[] valueArray() {
        return this.values;
    }

    static int smearedHash(Object key) {
        int hashCode = key == null ? 0 : key.hashCode();
        // Multiplies, rotates and multiplies again so the low bits used as a bucket depend on the
        // whole hashCode; null smears to 0.
        return 0x1b873593 * Integer.rotateLeft(hashCode * 0xcc9e2d51, 15);
    }

    private void allocArrays() {
        int expectedSize = this.metadata;
        // Buckets are the smallest power of two, at least 4, above expectedSize: 3 gives 4
        // buckets, 4 gives 8.
        int buckets = 4;
        while (buckets < expectedSize + 1) {
            buckets <<= 1;
        }
        this.table = new int[buckets];
        setHashTableMask(buckets - 1);
        this.entries = new int[expectedSize];
        this.keys = new Object[expectedSize];
        this.values = new Object[expectedSize];
    }

    private void setHashTableMask(int mask) {
        // Bit length of the mask: mask 7 gives 3.
        int hashTableBits = Integer.SIZE - Integer.numberOfLeadingZeros(mask);
        this.metadata = (this.metadata & ~HASH_TABLE_BITS_MASK) | (hashTableBits & HASH_TABLE_BITS_MASK);
    }

    private void incrementModCount() {
        this.metadata += MODIFICATION_COUNT_INCREMENT;
    }

    public int indexOf(Object key) {
        if (needsAllocArrays()) {
            return -1;
        }
        int hash = smearedHash(key);
        int mask = hashTableMask();
        int next = ((int[]) this.table)[hash & mask];
        // The bucket already fixes the masked bits, so only the higher bits are stored and
        // compared.
        int hashPrefix = hash & ~mask;
        while (next != 0) {
            int entryIndex = next - 1;
            int entry = this.entries[entryIndex];
            if ((entry & ~mask) == hashPrefix && Objects.equals(key, this.keys[entryIndex])) {
                return entryIndex;
            }
            // The low bits of an entry word link to the next entry, 0 ending the chain.
            next = entry & mask;
        }
        return -1;
    }

    @Override
    public boolean containsKey(Object key) {
        return indexOf(key) != -1;
    }

    @Override
    public Object get(Object key) {
        int index = indexOf(key);
        return index == -1 ? null : this.values[index];
    }

    @Override
    public Object put(Object key, Object value) {
        if (needsAllocArrays()) {
            allocArrays();
        }
        int[] entries = this.entries;
        int newEntryIndex = this.entryCount;
        int newSize = newEntryIndex + 1;
        int hash = smearedHash(key);
        int mask = hashTableMask();
        int tableIndex = hash & mask;
        int next = ((int[]) this.table)[tableIndex];
        if (next == 0) {
            // The table is resized once entries would exceed the mask: 4 buckets (mask 3) hold 3
            // entries, and the fourth put grows the table to 16 buckets.
            if (newSize > mask) {
                // resizeTable links the new entry itself, so the chain is not touched here.
                mask = resizeTable(mask, newCapacity(mask), hash, newEntryIndex);
            } else {
                ((int[]) this.table)[tableIndex] = newEntryIndex + 1;
            }
        } else {
            int hashPrefix = hash & ~mask;
            int entryIndex;
            int entry;
            // Ends with entryIndex and entry at the chain's tail when the key is not found.
            do {
                entryIndex = next - 1;
                entry = entries[entryIndex];
                if ((entry & ~mask) == hashPrefix && Objects.equals(key, this.keys[entryIndex])) {
                    Object oldValue = this.values[entryIndex];
                    this.values[entryIndex] = value;
                    return oldValue;
                }
                next = entry & mask;
            } while (next != 0);
            if (newSize > mask) {
                mask = resizeTable(mask, newCapacity(mask), hash, newEntryIndex);
            } else {
                // The tail keeps its prefix and now links to the new entry.
                entries[entryIndex] = (entry & ~mask) | ((newEntryIndex + 1) & mask);
            }
        }
        if (newSize > this.entries.length) {
            int length = this.entries.length;
            // Grows by about half and makes the length odd: 1 becomes 3, 3 becomes 5.
            int newCapacity = (length + Math.max(1, length >>> 1)) | 1;
            this.entries = Arrays.copyOf(this.entries, newCapacity);
            this.keys = Arrays.copyOf(this.keys, newCapacity);
            this.values = Arrays.copyOf(this.values, newCapacity);
        }
        // Stores the prefix under the current mask, the new one after a resize, with link 0 as the
        // chain's end.
        this.entries[newEntryIndex] = hash & ~mask;
        this.keys[newEntryIndex] = key;
        this.values[newEntryIndex] = value;
        this.entryCount = newSize;
        incrementModCount();
        return null;
    }

    private static int newCapacity(int mask) {
        // Tables below 32 buckets quadruple and larger ones double: mask 3 gives 16, mask 63 gives
        // 128.
        return (mask < 32 ? 4 : 2) * (mask + 1);
    }

    // Rebuilds the table at newCapacity buckets; the entry at targetEntryIndex, not yet linked,
    // is put at the end of its new chain.
    private int resizeTable(int oldMask, int newCapacity, int targetHash, int targetEntryIndex) {
        int[] newTable = new int[newCapacity];
        int newMask = newCapacity - 1;
        // Placed first so each old entry pushed in front of it leaves the new entry at its chain's
        // end.
        newTable[targetHash & newMask] = targetEntryIndex + 1;
        int[] oldTable = (int[]) this.table;
        for (int oldTableIndex = 0; oldTableIndex <= oldMask; oldTableIndex++) {
            int oldNext = oldTable[oldTableIndex];
            while (oldNext != 0) {
                int entryIndex = oldNext - 1;
                int oldEntry = this.entries[entryIndex];
                // The old bucket index restores the low hash bits the stored prefix dropped,
                // recovering the full hash.
                int hash = (oldEntry & ~oldMask) | oldTableIndex;
                int newTableIndex = hash & newMask;
                int newNext = newTable[newTableIndex];
                newTable[newTableIndex] = oldNext;
                // The entry becomes the bucket head, linked to the previous head, with its prefix
                // recut for the new mask.
                this.entries[entryIndex] = (hash & ~newMask) | (newNext & newMask);
                // Read from the word saved before it was overwritten.
                oldNext = oldEntry & oldMask;
            }
        }
        this.table = newTable;
        setHashTableMask(newMask);
        return newMask;
    }

    /** Moves the last entry into dstIndex (freed by a removal) and relinks its chain. */
    public void moveLastEntry(int dstIndex, int mask) {
        int[] table = (int[]) this.table;
        // The last live index, because callers decrement entryCount only after this call.
        int srcIndex = size() - 1;
        if (dstIndex < srcIndex) {
            Object key = this.keys[srcIndex];
            this.keys[dstIndex] = key;
            this.values[dstIndex] = this.values[srcIndex];
            this.keys[srcIndex] = null;
            this.values[srcIndex] = null;
            this.entries[dstIndex] = this.entries[srcIndex];
            this.entries[srcIndex] = 0;
            // The moved entry's link is either its bucket head or its predecessor's low bits; both
            // are found from its hash.
            int tableIndex = smearedHash(key) & mask;
            int next = table[tableIndex];
            int srcNext = srcIndex + 1;
            if (next == srcNext) {
                table[tableIndex] = dstIndex + 1;
            } else {
                int entryIndex;
                int entry;
                do {
                    entryIndex = next - 1;
                    entry = this.entries[entryIndex];
                    next = entry & mask;
                } while (next != srcNext);
                this.entries[entryIndex] = (entry & ~mask) | ((dstIndex + 1) & mask);
            }
        } else {
            // The removed entry was the last one, so it is only cleared.
            this.keys[dstIndex] = null;
            this.values[dstIndex] = null;
            this.entries[dstIndex] = 0;
        }
    }

    /** Removes key and gives its value, or NOT_FOUND when the key is absent. */
    public Object removeHelper(Object key) {
        if (needsAllocArrays()) {
            return NOT_FOUND;
        }
        int mask = hashTableMask();
        int index = KotlinSupport.removeEntry(key, null, mask, this.table, this.entries, this.keys, null);
        // An index of -1 is taken as absence.
        if (index == -1) {
            return NOT_FOUND;
        }
        Object oldValue = this.values[index];
        // Runs before the decrement, since moveLastEntry reads size().
        moveLastEntry(index, mask);
        this.entryCount--;
        incrementModCount();
        return oldValue;
    }

    @Override
    public Object remove(Object key) {
        Object oldValue = removeHelper(key);
        return oldValue == NOT_FOUND ? null : oldValue;
    }

    @Override
    public void clear() {
        if (needsAllocArrays()) {
            return;
        }
        // The arrays stay allocated; zeroing the table empties every chain.
        incrementModCount();
        Arrays.fill(this.keys, 0, this.entryCount, null);
        Arrays.fill(this.values, 0, this.entryCount, null);
        Arrays.fill((int[]) this.table, 0);
        Arrays.fill(this.entries, 0, this.entryCount, 0);
        this.entryCount = 0;
    }

    @Override
    public int size() {
        // Arrays stay dense, so entryCount is the number of live entries.
        return this.entryCount;
    }

    @Override
    public boolean isEmpty() {
        return size() == 0;
    }

    @Override
    public Set entrySet() {
        // Entry view over this map; keySet gives the same class 1 instead of 0.
        return new MapView(this, 0);
    }

    @Override
    public Set keySet() {
        return new MapView(this, 1);
    }
}

/*
 * Keeps keys and values in parallel arrays in insertion order, with hashArray as an
 * open-addressing table whose slots hold an entry index + 1 (0 empty, negative a vacated slot) and
 * next giving each entry's slot back. A lookup hashes the key to a home slot, then probes downward
 * with wraparound past at most maxProbeDistance more slots. addKey appends at entryCount and, when
 * needed, compacts holes, grows the arrays or doubles the table, then starts over. Removal empties
 * the entry's slot by shifting later members of its probe run up and leaves a hole in the arrays
 * until rehash compacts them. put, remove and clear go through checkIsMutable, and modCount rises
 * on structural changes.
 */
package unnamed;

import java.util.AbstractMap;
import java.util.AbstractSet;
import java.util.Arrays;
import java.util.Collection;
import java.util.Iterator;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

/**
 * Kotlin's map builder (kotlin.collections.builders.MapBuilder, whose fields the stdlib keeps
 * private): keys and values in insertion order, an open-addressing hash table probing downwards,
 * and a removed entry left as a hole (next[index] < 0) until the arrays are compacted. entryCount
 * is the number of slots used, holes included; build() makes the map read-only. MapIterator,
 * BackedMutableSet and MapValuesCollection are its iterator, key set and values.
 */
public final class CompactHashMap extends AbstractMap {
    /**
     * Odd multiplier for hash(); the unsigned shift keeps the top bits of the wrapped product as
     * the slot number.
     */
    private static final int MAGIC = -1640531527;
    private static final int INITIAL_CAPACITY = 8;
    /**
     * Starting probe bound; addKey raises it to the longest probe distance an insert actually
     * needed.
     */
    private static final int INITIAL_MAX_PROBE_DISTANCE = 2;
    /**
     * Written into next for a removed or cleared entry and returned by lookups for absence; in
     * hashArray a negative slot is stepped over by lookups rather than ending them.
     */
    private static final int TOMBSTONE = -1;
    public static final CompactHashMap EMPTY;

    static {
        // Capacity 0 gives empty arrays and a table of highestOneBit(3) = 2 slots, with hashShift
        // 31, so every hash is 0 or 1.
        EMPTY = new CompactHashMap(0);
        // Read-only, so the shared instance that build() hands out can never be filled.
        EMPTY.isReadOnly = true;
    }

    public Object[] keys;
    /**
     * Null until allocateValuesArray runs on the first put.
     */
    public Object[] values;
    /** Per entry: its hash-table slot, or negative once removed. */
    public int[] next;
    /**
     * Its length is a power of two, as computeHashSize and the doubling in addKey both give.
     */
    public int[] hashArray;
    /**
     * How many slots past its home slot any lookup must scan before giving up.
     */
    public int maxProbeDistance;
    /**
     * Entry positions used so far, holes included; the next new key goes here.
     */
    public int entryCount;
    /**
     * Equals 33 minus log2 of the table size, so the 32-bit product keeps exactly that many top
     * bits: a 16-slot table gives shift 28 and slots 0 to 15.
     */
    public int hashShift;
    public int modCount;
    /**
     * Entries not removed; this is what size() reports.
     */
    public int liveCount;
    public boolean isReadOnly;

    public CompactHashMap() {
        this(INITIAL_CAPACITY);
    }

    public CompactHashMap(int initialCapacity) {
        if (initialCapacity < 0) {
            throw new IllegalArgumentException("capacity must be non-negative.");
        }
        this.keys = new Object[initialCapacity];
        this.next = new int[initialCapacity];
        // For 8 entries, highestOneBit(24) = 16 slots.
        int hashSize = computeHashSize(initialCapacity);
        this.hashArray = new int[hashSize];
        this.maxProbeDistance = INITIAL_MAX_PROBE_DISTANCE;
        this.hashShift = Integer.numberOfLeadingZeros(hashSize) + 1;
    }

    private static int computeHashSize(int capacity) {
        // Gives a power of two above 1.5 and at most 3 times capacity; max(…, 1) keeps a capacity
        // of 0 from producing a zero-length table.
        return Integer.highestOneBit(Math.max(capacity, 1) * 3);
    }

    public final Map build() {
        checkIsMutable();
        this.isReadOnly = true;
        // An empty result is swapped for the shared EMPTY; a second build() throws because
        // checkIsMutable runs first.
        return this.liveCount > 0 ? this : EMPTY;
    }

    public final void checkIsMutable() {
        if (this.isReadOnly) {
            throw new UnsupportedOperationException();
        }
    }

    private int hashSize() {
        return this.hashArray.length;
    }

    private int hash(Object key) {
        // A null key always hashes to slot 0; the multiplication may overflow, and the unsigned
        // shift still yields a slot in range.
        return key != null ? (key.hashCode() * MAGIC) >>> this.hashShift : 0;
    }

    @Override
    public int size() {
        return this.liveCount;
    }

    @Override
    public boolean isEmpty() {
        return this.liveCount == 0;
    }

    @Override
    public boolean containsKey(Object key) {
        return findKeyIndex(key) >= 0;
    }

    @Override
    public boolean containsValue(Object value) {
        return indexOfValue(value) >= 0;
    }

    @Override
    public Object get(Object key) {
        int index = findKeyIndex(key);
        return index < 0 ? null : this.values[index];
    }

    @Override
    public Object put(Object key, Object value) {
        // A present key comes back as -(index + 1), so -index - 1 recovers it: -4 means entry 3.
        int index = addKey(key);
        // Allocated after addKey so the array is sized from keys.length after any growth addKey
        // did.
        Object[] values = allocateValuesArray();
        if (index < 0) {
            Object oldValue = values[-index - 1];
            values[-index - 1] = value;
            return oldValue;
        }
        values[index] = value;
        return null;
    }

    @Override
    public Object remove(Object key) {
        checkIsMutable();
        int index = findKeyIndex(key);
        if (index < 0) {
            return null;
        }
        Object oldValue = this.values[index];
        removeEntryAt(index);
        return oldValue;
    }

    @Override
    public void clear() {
        checkIsMutable();
        // Only live entries own a slot, so zeroing theirs empties the table of live entries.
        for (int i = 0; i < this.entryCount; i++) {
            int hash = this.next[i];
            if (hash >= 0) {
                this.hashArray[hash] = 0;
                this.next[i] = TOMBSTONE;
            }
        }
        Arrays.fill(this.keys, 0, this.entryCount, null);
        if (this.values != null) {
            Arrays.fill(this.values, 0, this.entryCount, null);
        }
        this.liveCount = 0;
        // Resetting entryCount lets new keys reuse positions from 0; maxProbeDistance is kept.
        this.entryCount = 0;
        this.modCount++;
    }

    private Object[] allocateValuesArray() {
        if (this.values == null) {
            this.values = new Object[this.keys.length];
        }
        return this.values;
    }

    private void ensureExtraCapacity(int n) {
        int capacity = this.keys.length;
        int spareCapacity = capacity - this.entryCount;
        int gaps = this.entryCount - this.liveCount;
        // Compacting in place is enough when the holes give the room and are a quarter of it.
        if (spareCapacity < n && gaps + spareCapacity >= n && gaps >= capacity / 4) {
            rehash(hashSize());
        } else {
            ensureCapacity(this.entryCount + n);
        }
    }

    private void ensureCapacity(int minCapacity) {
        // A negative request means entryCount + n overflowed int.
        if (minCapacity < 0) {
            throw new OutOfMemoryError();
        }
        int capacity = this.keys.length;
        if (minCapacity > capacity) {
            // Grows by half: 8 becomes 12, whose hash size highestOneBit(36) = 32 exceeds 16 and
            // forces a rehash; 0 becomes 0 and is raised to minCapacity.
            int newSize = capacity + (capacity >> 1);
            if (newSize < minCapacity) {
                newSize = minCapacity;
            }
            this.keys = Arrays.copyOf(this.keys, newSize);
            if (this.values != null) {
                this.values = Arrays.copyOf(this.values, newSize);
            }
            this.next = Arrays.copyOf(this.next, newSize);
            int newHashSize = computeHashSize(newSize);
            // Copying the arrays keeps entry indices, so the old table stays valid unless it must
            // grow.
            if (newHashSize > hashSize()) {
                rehash(newHashSize);
            }
        }
    }

    // Moves the live entries down over the holes.
    private void compact() {
        // j is the next free position; live entries keep their relative order, while next is left
        // stale because rehash rewrites it for every kept entry right after.
        int j = 0;
        for (int i = 0; i < this.entryCount; i++) {
            if (this.next[i] >= 0) {
                this.keys[j] = this.keys[i];
                if (this.values != null) {
                    this.values[j] = this.values[i];
                }
                j++;
            }
        }
        // Clears the vacated tail so dropped keys and values are no longer referenced.
        Arrays.fill(this.keys, j, this.entryCount, null);
        if (this.values != null) {
            Arrays.fill(this.values, j, this.entryCount, null);
        }
        this.entryCount = j;
    }

    private void rehash(int newHashSize) {
        // Counted as a modification because compaction can move entries to new indices.
        this.modCount++;
        if (this.entryCount > this.liveCount) {
            compact();
        }
        this.hashArray = new int[newHashSize];
        // hashShift must match the new size before putRehash, since hash() reads it.
        this.hashShift = Integer.numberOfLeadingZeros(newHashSize) + 1;
        for (int i = 0; i < this.entryCount; i++) {
            // Failure means no empty slot within maxProbeDistance of an entry's home slot.
            if (!putRehash(i)) {
                throw new IllegalStateException("This cannot happen with fixed magic multiplier and grow-only hash array. Have object hashCodes changed?");
            }
        }
    }

    /**
     * No key comparison: the entries being re-placed are already distinct.
     */
    private boolean putRehash(int i) {
        int hash = hash(this.keys[i]);
        int probesLeft = this.maxProbeDistance;
        while (true) {
            if (this.hashArray[hash] == 0) {
                this.hashArray[hash] = i + 1;
                this.next[i] = hash;
                return true;
            }
            // With probesLeft 2 this checks the home slot and two more, then fails on the third
            // miss.
            if (--probesLeft < 0) {
                return false;
            }
            // Post-decrement: slot 0 wraps to the last slot.
            if (hash-- == 0) {
                hash = hashSize() - 1;
            }
        }
    }

    /** The entry index of key, or negative when absent. */
    public final int findKeyIndex(Object key) {
        int hash = hash(key);
        int probesLeft = this.maxProbeDistance;
        while (true) {
            int index = this.hashArray[hash];
            // An empty slot ends the run, since an insert stops at the first free slot it meets.
            if (index == 0) {
                return TOMBSTONE;
            }
            // Negative slots fail index > 0 and are stepped over.
            if (index > 0 && Objects.equals(this.keys[index - 1], key)) {
                return index - 1;
            }
            if (--probesLeft < 0) {
                return TOMBSTONE;
            }
            if (hash-- == 0) {
                hash = hashSize() - 1;
            }
        }
    }

    /** The last entry index holding value, or negative when none does. */
    public final int indexOfValue(Object value) {
        // Scans from the newest entry down, so the last match wins; holes are skipped by their
        // negative next.
        int i = this.entryCount;
        while (--i >= 0) {
            if (this.next[i] >= 0 && Objects.equals(this.values[i], value)) {
                return i;
            }
        }
        return TOMBSTONE;
    }

    /** Adds key with no value yet: its new index, or -(index + 1) when key was present. */
    public final int addKey(Object key) {
        checkIsMutable();
        retry:
        while (true) {
            int hash = hash(key);
            // Allows double the current bound, capped at half the table: bound 2 in a 16-slot
            // table allows 4.
            int tentativeMaxProbeDistance = Math.min(this.maxProbeDistance * 2, hashSize() / 2);
            int probeDistance = 0;
            while (true) {
                int index = this.hashArray[hash];
                // Both an empty and a vacated slot can take the new entry.
                if (index <= 0) {
                    if (this.entryCount >= this.keys.length) {
                        ensureExtraCapacity(1);
                        // The arrays may have been compacted or resized, so the hash and probe
                        // start over.
                        continue retry;
                    }
                    int putIndex = this.entryCount++;
                    this.keys[putIndex] = key;
                    this.next[putIndex] = hash;
                    this.hashArray[hash] = putIndex + 1;
                    this.liveCount++;
                    this.modCount++;
                    // Raising the bound lets later lookups scan far enough to reach this entry.
                    if (probeDistance > this.maxProbeDistance) {
                        this.maxProbeDistance = probeDistance;
                    }
                    return putIndex;
                }
                if (Objects.equals(this.keys[index - 1], key)) {
                    // -index is -(entry index + 1), the encoding put decodes.
                    return -index;
                }
                if (++probeDistance > tentativeMaxProbeDistance) {
                    // A run longer than allowed doubles the table, which re-places every entry and
                    // shortens runs.
                    rehash(hashSize() * 2);
                    continue retry;
                }
                if (hash-- == 0) {
                    hash = hashSize() - 1;
                }
            }
        }
    }

    /** Removes the entry at index, leaving a hole that iteration skips. */
    public final void removeEntryAt(int index) {
        this.keys[index] = null;
        if (this.values != null) {
            this.values[index] = null;
        }
        // Must precede resetting next, since next holds the slot to empty.
        removeHashAt(this.next[index]);
        this.next[index] = TOMBSTONE;
        this.liveCount--;
        this.modCount++;
    }

    // Empties a hash slot, moving later entries of the probe run up into it.
    private void removeHashAt(int removedHash) {
        // hole is the slot still to fill; the walk goes downward from it, the direction inserts
        // probe.
        int hash = removedHash;
        int hole = removedHash;
        int probeDistance = 0;
        int patchAttemptsLeft = Math.min(this.maxProbeDistance * 2, hashSize() / 2);
        while (true) {
            if (hash-- == 0) {
                hash = hashSize() - 1;
            }
            // Past maxProbeDistance no entry's run can reach back to the hole, so it simply
            // empties.
            if (++probeDistance > this.maxProbeDistance) {
                this.hashArray[hole] = 0;
                return;
            }
            int index = this.hashArray[hash];
            if (index == 0) {
                this.hashArray[hole] = 0;
                return;
            }
            // A vacated slot is crossed: the current hole is marked vacated and the search
            // continues from there.
            if (index < 0) {
                this.hashArray[hole] = TOMBSTONE;
                hole = hash;
                probeDistance = 0;
            } else {
                int otherHash = hash(this.keys[index - 1]);
                // The masked difference is how far the entry sits below its home slot; if that is
                // at least the distance to the hole, moving it up keeps it within its run. In 16
                // slots, an entry homed at 5 sitting at 3 with the hole at 4 has 2 >= 1 and moves;
                // one homed at 3 has 0 and stays.
                if (((otherHash - hash) & (hashSize() - 1)) >= probeDistance) {
                    this.hashArray[hole] = index;
                    // The moved entry's next must name its new slot so later removal empties the
                    // right one.
                    this.next[index - 1] = hole;
                    hole = hash;
                    probeDistance = 0;
                }
            }
            if (--patchAttemptsLeft < 0) {
                // Out of attempts: the hole is marked vacated so lookups keep probing past it to
                // entries further down.
                this.hashArray[hole] = TOMBSTONE;
                return;
            }
        }
    }

    @Override
    public Set keySet() {
        return new AbstractSet() {
            @Override
            public Iterator iterator() {
                // A live view over this map; the iterator gets 1 here and 0 in entrySet.
                return new MapIterator(CompactHashMap.this, 1);
            }

            @Override
            public int size() {
                return CompactHashMap.this.liveCount;
            }

            @Override
            public boolean contains(Object o) {
                return containsKey(o);
            }
        };
    }

    @Override
    public Collection values() {
        return new MapValuesCollection(this);
    }

    @Override
    public Set entrySet() {
        return new AbstractSet() {
            @Override
            public Iterator iterator() {
                return new MapIterator(CompactHashMap.this, 0);
            }

            @Override
            public int size() {
                return CompactHashMap.this.liveCount;
            }
        };
    }
}

/*
 * Fail-fast iterator over the slots of a CompactHashMap that returns entry views, keys or values
 * depending on kind. seekNextValid moves nextIndex onto the next live slot after construction and
 * after each next(). lastReturned records the slot that remove() may delete, and expectedModCount
 * is the modCount snapshot that next() and remove() compare against.
 */
package unnamed;

import java.util.ConcurrentModificationException;
import java.util.Iterator;
import java.util.NoSuchElementException;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.markers.KMappedMarker;

public final class MapIterator implements Iterator, KMappedMarker {
    public int nextIndex;
    public final int kind;
    public final CompactHashMap map;
    public int lastReturned;
    public int expectedModCount;

    /**
     * Kind 0 yields EntryRef views built from the map and slot index, kind 1 yields keys, and any
     * other value yields values; the constructor skips leading dead slots so hasNext is right from
     * the start.
     */
    public MapIterator(CompactHashMap compactHashMap, int i) {
        this.kind = i;
        Intrinsics.checkNotNullParameter(compactHashMap, "map");
        this.map = compactHashMap;
        this.lastReturned = -1;
        this.expectedModCount = compactHashMap.modCount;
        seekNextValid();
    }

    public final void checkForComodification() {
        if (this.map.modCount != this.expectedModCount) {
            throw new ConcurrentModificationException();
        }
    }

    /**
     * Skips slots whose next value is negative: with entryCount 4 and slots 1 and 2 negative,
     * returning slot 0 moves nextIndex straight to 3.
     */
    public final void seekNextValid() {
        int index = this.nextIndex;
        CompactHashMap compactHashMap = this.map;
        while (index < compactHashMap.entryCount && compactHashMap.next[index] < 0) {
            index++;
        }
        this.nextIndex = index;
    }

    @Override
    public final boolean hasNext() {
        // Does no comodification check; only next() and remove() detect outside changes.
        return this.nextIndex < this.map.entryCount;
    }

    @Override
    public final Object next() {
        int i = this.kind;
        switch (i) {
            case 0:
                checkForComodification();
                int entryIndex = this.nextIndex;
                CompactHashMap compactHashMap = this.map;
                if (entryIndex >= compactHashMap.entryCount) {
                    throw new NoSuchElementException();
                }
                this.nextIndex = entryIndex + 1;
                this.lastReturned = entryIndex;
                EntryRef mapEntryView = new EntryRef(compactHashMap, entryIndex);
                seekNextValid();
                return mapEntryView;
            case 1:
                checkForComodification();
                int keyIndex = this.nextIndex;
                CompactHashMap compactHashMap2 = this.map;
                if (keyIndex >= compactHashMap2.entryCount) {
                    throw new NoSuchElementException();
                }
                this.nextIndex = keyIndex + 1;
                this.lastReturned = keyIndex;
                Object key = compactHashMap2.keys[keyIndex];
                seekNextValid();
                return key;
            default:
                checkForComodification();
                int valueIndex = this.nextIndex;
                CompactHashMap compactHashMap3 = this.map;
                if (valueIndex >= compactHashMap3.entryCount) {
                    throw new NoSuchElementException();
                }
                this.nextIndex = valueIndex + 1;
                this.lastReturned = valueIndex;
                Object[] values = compactHashMap3.values;
                // Value iteration needs the values array; a null array fails here.
                Intrinsics.checkNotNull(values);
                Object value = values[this.lastReturned];
                seekNextValid();
                return value;
        }
    }

    /**
     * Needs a prior next(). Afterwards lastReturned returns to -1, so a second remove() throws,
     * and expectedModCount is resynced so this removal does not trip the fail-fast check.
     */
    @Override
    public final void remove() {
        checkForComodification();
        if (this.lastReturned == -1) {
            throw new IllegalStateException("Call next() before removing element from the iterator.");
        }
        CompactHashMap compactHashMap = this.map;
        compactHashMap.checkIsMutable();
        compactHashMap.removeEntryAt(this.lastReturned);
        this.lastReturned = -1;
        this.expectedModCount = compactHashMap.modCount;
    }
}

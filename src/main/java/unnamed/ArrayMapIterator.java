/*
 * Iterates a CompactMap by slot index, returning keys for mode 0, MapEntryView objects for mode 1
 * and values for any other mode. Both next and remove compare the map's metadata counter to a
 * snapshot taken at construction. index is the next slot to read, or -1 once the entries are used
 * up; lastReturned is -1 until next succeeds and again after each remove, so each remove needs a
 * next before it.
 */
package unnamed;

import java.util.ConcurrentModificationException;
import java.util.Iterator;
import java.util.NoSuchElementException;

public final class ArrayMapIterator implements Iterator {
    public final int mode;
    public final CompactMap source;
    public final CompactMap collection;
    public int modCount;
    public int index;
    public int lastReturned;

    public ArrayMapIterator(CompactMap arrayMap, int i) {
        this.mode = i;
        this.source = arrayMap;
        this.collection = arrayMap;
        this.modCount = arrayMap.metadata;
        this.index = arrayMap.isEmpty() ? -1 : 0;
        this.lastReturned = -1;
    }

    @Override
    public final boolean hasNext() {
        return this.index >= 0;
    }

    @Override
    public final Object next() {
        Object obj;
        CompactMap arrayMap = this.collection;
        if (arrayMap.metadata != this.modCount) {
            throw new ConcurrentModificationException();
        }
        if (!hasNext()) {
            throw new NoSuchElementException();
        }
        int i = this.index;
        this.lastReturned = i;
        switch (this.mode) {
            case 0:
                obj = this.source.keyArray()[i];
                break;
            case 1:
                obj = new MapEntryView(this.source, i);
                break;
            default:
                obj = this.source.valueArray()[i];
                break;
        }
        // With entryCount 3, reading slot 2 gives 3, which is not below 3, so index becomes -1.
        int i2 = this.index + 1;
        if (i2 >= arrayMap.entryCount) {
            i2 = -1;
        }
        this.index = i2;
        return obj;
    }

    @Override
    public final void remove() {
        CompactMap arrayMap = this.collection;
        if (arrayMap.metadata != this.modCount) {
            throw new ConcurrentModificationException();
        }
        if (this.lastReturned < 0) throw new IllegalStateException("no calls to next() since the last call to remove()");
        // The snapshot is advanced before the map's removal changes metadata, so later calls pass
        // only if that change is the same 32.
        this.modCount += 32;
        arrayMap.remove(arrayMap.keyArray()[this.lastReturned]);
        // After the last slot has been removed, index goes from -1 to -2 and still reads as
        // exhausted.
        this.index--;
        this.lastReturned = -1;
    }
}

/*
 * Flattens a BackingStore whose map holds a Collection per key into one stream of elements. The
 * outer iterator walks map entries and innerIterator walks the current entry's collection, moving
 * to the next entry only when that collection is used up. remove deletes through the inner
 * iterator, drops an entry whose collection became empty, and lowers the store's totalSize, so the
 * store must be changed only through this iterator while one is in use.
 */
package unnamed;

import java.util.Collection;
import java.util.Iterator;
import java.util.Map;
import java.util.Objects;

public final class FlatteningMapIterator implements Iterator {

    /**
     * 0 makes next return bare values; any other value makes it return ImmutableMapEntry(key,
     * value).
     */
    public final int mode;

    public final Iterator outerIterator;

    public Collection currentCollection;

    public final BackingStore outer;

    public Object currentKey;

    public FlatteningMapIterator(BackingStore backingStore, int i) {
        this.mode = i;
        this.outer = backingStore;
        this.outerIterator = backingStore.map.entrySet().iterator();
        this.currentKey = null;
        this.currentCollection = null;
        // Starting with an empty inner iterator makes the first next() load the first map entry.
        this.innerIterator = java.util.Collections.emptyIterator();
    }

    public Iterator innerIterator;

    @Override // java.util.Iterator
    public final boolean hasNext() {
        return this.outerIterator.hasNext() || this.innerIterator.hasNext();
    }

    @Override // java.util.Iterator
    public final Object next() {
        if (!this.innerIterator.hasNext()) {
            Map.Entry entry = (Map.Entry) this.outerIterator.next();
            this.currentKey = entry.getKey();
            Collection collection = (Collection) entry.getValue();
            this.currentCollection = collection;
            this.innerIterator = collection.iterator();
        }
        Object obj = this.currentKey;
        Object next = this.innerIterator.next();
        switch (this.mode) {
            case 0:
                return next;
            default:
                return new ImmutableMapEntry(obj, next);
        }
    }

    @Override // java.util.Iterator
    public final void remove() {
        this.innerIterator.remove();
        Collection collection = this.currentCollection;
        Objects.requireNonNull(collection);
        // When the last value of a key is removed, the whole map entry goes too, so the map keeps
        // no empty collections.
        if (collection.isEmpty()) {
            this.outerIterator.remove();
        }
        // totalSize drops by one for each value removed here.
        this.outer.totalSize--;
    }
}

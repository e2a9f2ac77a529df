/*
 * Iterator over the views of a multimap stored in a BackingStore. Kind 0 yields the backing map's
 * entries wrapped by MultimapAsMap. Kind 1 yields keys. Kind 2 yields the values of one
 * WrappedCollection and checks for replacement on each step. remove keeps BackingStore.totalSize
 * in step with what it deletes: by the whole value count for a key in kinds 0 and 1, by one for
 * kind 2.
 */
package unnamed;

import java.util.Collection;
import java.util.ConcurrentModificationException;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;
import java.util.Map;

// kind 0 iterates map view entries, kind 1 iterates keys, kind 2 iterates a value collection
public class p0 implements Iterator {
    public final int kind;
    /**
     * The view being iterated. Its class depends on kind and is cast accordingly in next, remove
     * and checkModification.
     */
    public final Object owner;
    public final Iterator delegate;
    // last returned value collection or entry; for kind 2 the collection the iterator was created over
    public Object current;

    public p0(WrappedCollection collection) {
        this.kind = 2;
        this.owner = collection;
        Collection values = collection.delegate;
        // The collection seen at creation is kept so that checkModification can detect, by
        // identity, that it has been replaced.
        this.current = values;
        // List-backed values get a ListIterator, so removal goes through the list's own iterator.
        this.delegate = values instanceof List ? ((List) values).listIterator() : values.iterator();
    }

    /**
     * Uses a ListIterator supplied by the caller, for example one that already starts at some
     * index, instead of creating one here.
     */
    public p0(WrappedCollection collection, ListIterator iterator) {
        this.kind = 2;
        this.owner = collection;
        this.current = collection.delegate;
        this.delegate = iterator;
    }

    /**
     * current stays null until next is called, so calling remove first throws
     * IllegalStateException.
     */
    public p0(MultimapKeySet keySet, Iterator iterator) {
        this.kind = 1;
        this.delegate = iterator;
        this.owner = keySet;
    }

    public p0(MultimapAsMap view) {
        this.kind = 0;
        this.owner = view;
        // Kind 0 walks the backing map's entry set directly. Each entry's value is that key's
        // collection of values.
        this.delegate = view.map.entrySet().iterator();
    }

    @Override
    public final boolean hasNext() {
        switch (this.kind) {
            case 0:
                return this.delegate.hasNext();
            case 1:
                return this.delegate.hasNext();
            default:
                // For kind 2, both hasNext and next check for replacement before touching the
                // delegate.
                checkModification();
                return this.delegate.hasNext();
        }
    }

    @Override
    public final Object next() {
        switch (this.kind) {
            case 0:
                Map.Entry entry = (Map.Entry) this.delegate.next();
                // The entry's value collection is kept so that remove can subtract its size and
                // clear it.
                this.current = (Collection) entry.getValue();
                return ((MultimapAsMap) this.owner).wrapEntry(entry);
            case 1:
                Map.Entry entry2 = (Map.Entry) this.delegate.next();
                // Kind 1 keeps the whole entry but returns only its key.
                this.current = entry2;
                return entry2.getKey();
            default:
                checkModification();
                return this.delegate.next();
        }
    }

    /**
     * Calls refreshFromMap on the owning collection, then throws ConcurrentModificationException
     * if its delegate is no longer the same object this iterator started with.
     */
    public void checkModification() {
        WrappedCollection collection = (WrappedCollection) this.owner;
        collection.refreshFromMap();
        if (collection.delegate != (Collection) this.current) {
            throw new ConcurrentModificationException();
        }
    }

    @Override
    public final void remove() {
        switch (this.kind) {
            case 0:
                if (this.current == null) throw new IllegalStateException("no calls to next() since the last call to remove()");
                this.delegate.remove();
                BackingStore multimap = ((MultimapAsMap) this.owner).owner;
                // If the removed key had 3 values and totalSize was 10, totalSize becomes 7. The
                // collection is then cleared, so anything still holding it sees it empty, and
                // current is set to null so that a second remove throws.
                int size = ((Collection) this.current).size();
                multimap.totalSize -= size;
                ((Collection) this.current).clear();
                this.current = null;
                return;
            case 1:
                if (this.current == null) throw new IllegalStateException("no calls to next() since the last call to remove()");
                // The value collection is read from the entry before the entry is removed from the
                // map.
                Collection collection = (Collection) ((Map.Entry) this.current).getValue();
                this.delegate.remove();
                BackingStore multimap2 = ((MultimapKeySet) this.owner).owner;
                int size2 = collection.size();
                multimap2.totalSize -= size2;
                collection.clear();
                this.current = null;
                return;
            default:
                this.delegate.remove();
                WrappedCollection valueCollection = (WrappedCollection) this.owner;
                // Removing one value lowers totalSize by exactly one, then dropEmptyFromMap is
                // called on the collection.
                valueCollection.owner.totalSize--;
                valueCollection.dropEmptyFromMap();
                return;
        }
    }
}

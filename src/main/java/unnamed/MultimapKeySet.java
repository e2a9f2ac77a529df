/*
 * Presents the keys of a map whose values are collections as a set, while a BackingStore keeps a
 * running total of all values. Lookups, size, equality and hashing all go straight to the map's
 * own key set. Removing a key also empties its value collection and takes that collection's size
 * off the owner's total, so the total stays right.
 */
package unnamed;

import java.util.Collection;
import java.util.Iterator;
import java.util.Map;

public class MultimapKeySet extends java.util.AbstractSet {
    public final BackingStore owner;
    public final Map map;

    public MultimapKeySet(BackingStore backingStore, Map map) {
        this.owner = backingStore;
        // Throws NullPointerException right away on a null map instead of failing at the first
        // lookup.
        map.getClass();
        this.map = (Map) map;
    }

    @Override
    public final void clear() {
        // Removes through this view's own iterator instead of calling map.clear(), so each entry
        // is removed the same way one removal through the iterator would be.
        Iterator iterator = iterator();
        while (iterator.hasNext()) {
            iterator.next();
            iterator.remove();
        }
    }

    @Override
    public final boolean contains(Object key) {
        return this.map.containsKey(key);
    }

    @Override
    public final boolean containsAll(Collection collection) {
        return this.map.keySet().containsAll(collection);
    }

    @Override
    public final boolean equals(Object other) {
        return this == other || this.map.keySet().equals(other);
    }

    @Override
    public final int hashCode() {
        return this.map.keySet().hashCode();
    }

    @Override
    public final boolean isEmpty() {
        return this.map.isEmpty();
    }

    @Override
    public final Iterator iterator() {
        Iterator entries = this.map.entrySet().iterator();
        return new p0(this, entries);
    }

    @Override
    public final boolean remove(Object key) {
        int i;
        // The value collection is cleared as well as unmapped, so anything else holding it sees it
        // empty; for example, a key with 3 values lowers totalSize by 3.
        Collection<?> collection = (Collection) this.map.remove(key);
        if (collection != null) {
            i = collection.size();
            collection.clear();
            this.owner.totalSize -= i;
        } else {
            i = 0;
        }
        // Returns true only if the removed collection held values; a key mapped to an empty
        // collection is still removed but the call returns false.
        return i > 0;
    }

    @Override
    public final int size() {
        return this.map.size();
    }
}

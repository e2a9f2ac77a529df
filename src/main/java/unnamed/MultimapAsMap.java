/*
 * Presents a multimap's key-to-list map as a standard Map. Each list value is handed out wrapped
 * in a collection bound to the owner and the key, and removals adjust the owner's totalSize. The
 * entry-set and values views are created on first use and cached. Equality, hash and text delegate
 * to the backing map.
 */
package unnamed;

import java.util.AbstractMap;
import java.util.Collection;
import java.util.List;
import java.util.Map;
import java.util.RandomAccess;
import java.util.Set;

public class MultimapAsMap extends AbstractMap {

    public transient EntrySetView entrySetCache;
    /**
     * The owner multimap, whose totalSize is reduced by every removal made here.
     */
    public final BackingStore owner;
    /**
     * Either the owner's whole map or only part of it; clear tells which by identity.
     */
    public final transient Map map;

    public transient ValuesView valuesCache;

    public MultimapAsMap(BackingStore backingStore, Map map) {
        this.owner = backingStore;
        this.map = map;
    }

    public final ImmutableMapEntry wrapEntry(Map.Entry entry) {
        Object key = entry.getKey();
        List list = (List) entry.getValue();
        // RandomAccess lists get the RandomAccessWrapper form and other lists WrappedCollection;
        // both are tied to the owner and the key.
        return new ImmutableMapEntry(key, list instanceof RandomAccess ? new RandomAccessWrapper(this.owner, key, list, null) : new WrappedCollection(this.owner, key, list, null));
    }

    @Override
    public final void clear() {
        BackingStore multimap = this.owner;
        Map map = this.map;
        Map multimap2 = multimap.map;
        // When this is the owner's full map, the owner's own clear resets everything. Otherwise
        // each entry is removed through an iterator over this view, leaving keys outside it
        // untouched.
        if (map == multimap2) {
            multimap.clear();
        } else {
            for (java.util.Iterator it = new p0(this); it.hasNext(); it.remove()) it.next();
        }
    }

    @Override
    public final boolean containsKey(Object obj) {
        Map map = this.map;
        // Throws if map is null; this happens outside the try, so only lookup errors are
        // swallowed.
        map.getClass();
        try {
            return map.containsKey(obj);
        } catch (ClassCastException | NullPointerException unused) {
            return false;
        }
    }

    @Override
    public final Set entrySet() {
        EntrySetView entrySetView = this.entrySetCache;
        if (entrySetView != null) {
            return entrySetView;
        }
        EntrySetView entrySetView2 = new EntrySetView(this, 0);
        this.entrySetCache = entrySetView2;
        return entrySetView2;
    }

    @Override
    public final boolean equals(Object obj) {
        return this == obj || this.map.equals(obj);
    }

    @Override
    public final Object get(Object obj) {
        Map map = this.map;
        map.getClass();
        WrappedCollection list = null;
        Object value;
        try {
            value = map.get(obj);
        } catch (ClassCastException | NullPointerException unused) {
            value = null;
        }
        // A missing key gives null; a present one gives a new wrapper over the live list on each
        // call.
        Collection collection = (Collection) value;
        if (collection != null) {
            List list2 = (List) collection;
            list = list2 instanceof RandomAccess ? new RandomAccessWrapper(this.owner, obj, list2, null) : new WrappedCollection(this.owner, obj, list2, null);
        }
        return list;
    }

    @Override
    public final int hashCode() {
        return this.map.hashCode();
    }

    @Override
    public Set keySet() {
        // The key set comes from the owner, not from this map.
        return this.owner.keySet();
    }

    @Override
    public final Object remove(Object obj) {
        Collection collection;
        Collection collection2 = (Collection) this.map.remove(obj);
        if (collection2 == null) {
            return null;
        }
        BackingStore multimap = this.owner;
        collection = multimap.createCollection();
        // The caller gets a detached copy of the removed values, and the original list is then
        // cleared so any wrapper still holding it sees it empty. For example, removing a key with
        // 3 values from a multimap of 10 leaves totalSize at 7.
        collection.addAll(collection2);
        multimap.totalSize -= collection2.size();
        collection2.clear();
        return collection;
    }

    @Override
    public final int size() {
        return this.map.size();
    }

    @Override
    public final String toString() {
        return this.map.toString();
    }

    @Override
    public final Collection values() {
        ValuesView valuesView = this.valuesCache;
        if (valuesView != null) {
            return valuesView;
        }
        ValuesView valuesView2 = new ValuesView(this);
        this.valuesCache = valuesView2;
        return valuesView2;
    }
}

/*
 * Entry-set view over one of two map types chosen by the variant: 0 wraps a MultimapAsMap and any
 * other value a SortedMapBacking. Size, emptiness and clear go straight to the backing map, while
 * membership and removal are handled per variant. The bulk operations fall back to per-element
 * work when AbstractSet's versions throw UnsupportedOperationException.
 */
package unnamed;

import java.util.AbstractMap;
import java.util.Collection;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import kotlin.jvm.internal.Intrinsics;

public final class EntrySetView extends java.util.AbstractSet {
    public final int variant;
    public final AbstractMap backingMap;

    public EntrySetView(AbstractMap map, int variant) {
        this.variant = variant;
        this.backingMap = map;
    }

    @Override
    public final void clear() {
        getBackingMap().clear();
    }

    @Override
    public boolean contains(Object obj) {
        switch (this.variant) {
            case 0:
                // Membership is asked of the entry set of the map that the MultimapAsMap wraps; a
                // ClassCastException or NullPointerException from an unsuitable argument counts as
                // not found.
                Collection entries = (Set) ((MultimapAsMap) this.backingMap).map.entrySet();
                Objects.requireNonNull(entries);
                boolean found = false;
                try {
                    if (entries.contains(obj)) {
                        found = true;
                    }
                } catch (ClassCastException | NullPointerException unused) {
                }
                return found;
            default:
                return containsEntry(obj);
        }
    }

    public final boolean containsEntry(Object obj) {
        Object value;
        boolean found = false;
        if (obj instanceof Map.Entry) {
            Map.Entry entry = (Map.Entry) obj;
            Object key = entry.getKey();
            Map backingMap = getBackingMap();
            Objects.requireNonNull(backingMap);
            try {
                value = backingMap.get(key);
            } catch (ClassCastException | NullPointerException unused) {
                value = null;
            }
            // Equal values are not enough when both are null, so the key must also be present: an
            // entry (k, null) matches only if k is really mapped.
            if (Intrinsics.areEqual(value, entry.getValue()) && (value != null || getBackingMap().containsKey(key))) {
                found = true;
            }
        }
        return found;
    }

    public final Map getBackingMap() {
        switch (this.variant) {
            case 0:
                return (MultimapAsMap) this.backingMap;
            default:
                return (SortedMapBacking) this.backingMap;
        }
    }

    @Override
    public final boolean isEmpty() {
        return getBackingMap().isEmpty();
    }

    @Override
    public final Iterator iterator() {
        switch (this.variant) {
            case 0:
                return new p0((MultimapAsMap) this.backingMap);
            default:
                return ((SortedMapBacking) this.backingMap).entryIterator();
        }
    }

    @Override
    public boolean remove(Object obj) {
        switch (this.variant) {
            case 0:
                if (!contains(obj)) {
                    return false;
                }
                Map.Entry entry = (Map.Entry) obj;
                Objects.requireNonNull(entry);
                // Removal goes to the owning store's map so that the store's running total can be
                // adjusted as well.
                BackingStore multimap = ((MultimapAsMap) this.backingMap).owner;
                Object key = entry.getKey();
                Map map = multimap.map;
                Objects.requireNonNull(map);
                Object removed = null;
                try {
                    removed = map.remove(key);
                } catch (ClassCastException | NullPointerException unused) {
                }
                Collection values = (Collection) removed;
                if (values != null) {
                    int size = values.size();
                    // The removed collection is emptied and its size subtracted from totalSize, so
                    // removing a key that held 3 values lowers the total by 3.
                    values.clear();
                    multimap.totalSize -= size;
                }
                return true;
            default:
                return removeEntry(obj);
        }
    }

    public final boolean removeEntry(Object obj) {
        if (contains(obj) && obj instanceof Map.Entry) {
            // Once contains has confirmed that the value matches, removing the key through the key
            // set drops the whole mapping.
            return getBackingMap().keySet().remove(((Map.Entry) obj).getKey());
        }
        return false;
    }

    @Override
    public final boolean removeAll(Collection collection) {
        try {
            Objects.requireNonNull(collection);
            return super.removeAll(collection);
        } catch (UnsupportedOperationException unused) {
            // The fallback removes each element on its own and reports whether any of those calls
            // changed the set.
            Iterator iterator = collection.iterator();
            boolean changed = false;
            while (iterator.hasNext()) {
                changed |= remove(iterator.next());
            }
            return changed;
        }
    }

    @Override
    public final boolean retainAll(Collection collection) {
        try {
            Objects.requireNonNull(collection);
            return super.retainAll(collection);
        } catch (UnsupportedOperationException unused) {
            // Initial capacity large enough for the expected number of keys.
            int capacity = collection.size();
            // Below 3 the size is increased by 1, below 2^30 it is divided by 0.75 and rounded up,
            // so 10 gives 14, and anything larger uses Integer.MAX_VALUE.
            if (capacity < 3) {
                if (capacity < 0) throw new IllegalArgumentException("expectedSize cannot be negative but was: " + capacity);
                capacity++;
            } else if (capacity < 1073741824) {
                capacity = (int) Math.ceil(capacity / 0.75);
            } else {
                capacity = Integer.MAX_VALUE;
            }
            HashSet keys = new HashSet(capacity);
            // Only entries this view contains give up their keys, so an entry whose value differs
            // from the mapped one does not keep that key.
            for (Object obj : collection) {
                if (contains(obj) && obj instanceof Map.Entry) {
                    keys.add(((Map.Entry) obj).getKey());
                }
            }
            return getBackingMap().keySet().retainAll(keys);
        }
    }

    @Override
    public final int size() {
        return getBackingMap().size();
    }
}

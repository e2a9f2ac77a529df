/*
 * A navigable key set over a NavigableMap held by the base class, tied to a MultimapView owner.
 * Range and descending views wrap the matching sub-map in a new instance with the same owner, so
 * they read the same map entries. Neighbour queries return the map's keys, and polling removes an
 * element through an iterator.
 */
package unnamed;

import java.util.Iterator;
import java.util.NavigableMap;
import java.util.NavigableSet;
import java.util.SortedMap;
import java.util.SortedSet;

public final class SubNavigableSet extends NavigableSetBase implements NavigableSet {
    public final MultimapView owner;

    /**
     * The single-bound forms follow SortedSet: headSet excludes its bound, tailSet includes it,
     * and subSet runs from inclusive to exclusive. For example, subSet(2, 5) over keys 1–6 gives
     * 2, 3 and 4.
     */
    @Override
    public final java.util.SortedSet headSet(Object obj) {
        return headSet(obj, false);
    }

    @Override
    public final java.util.SortedSet subSet(Object obj, Object obj2) {
        return subSet(obj, true, obj2, false);
    }

    @Override
    public final java.util.SortedSet tailSet(Object obj) {
        return tailSet(obj, true);
    }

    @Override
    public final NavigableSet headSet(Object toElement, boolean inclusive) {
        java.util.NavigableMap navigableMapA = backingMap().headMap(toElement, inclusive);
        return new SubNavigableSet(this.owner, navigableMapA);
    }

    @Override
    public final NavigableSet subSet(Object fromElement, boolean fromInclusive, Object toElement, boolean toInclusive) {
        java.util.NavigableMap navigableMapA = backingMap().subMap(fromElement, fromInclusive, toElement, toInclusive);
        return new SubNavigableSet(this.owner, navigableMapA);
    }

    @Override
    public final NavigableSet tailSet(Object fromElement, boolean inclusive) {
        java.util.NavigableMap navigableMapA = backingMap().tailMap(fromElement, inclusive);
        return new SubNavigableSet(this.owner, navigableMapA);
    }

    public SubNavigableSet(MultimapView multimap, java.util.NavigableMap submap) {
        super(multimap, submap);
        this.owner = multimap;
    }

    /**
     * The constructor's NavigableMap becomes the base class's map field, so this cast holds for
     * instances built here.
     */
    public final java.util.NavigableMap backingMap() {
        return (java.util.NavigableMap) ((java.util.SortedMap) this.map);
    }

    @Override
    public final Object ceiling(Object obj) {
        return backingMap().ceilingKey(obj);
    }

    @Override
    public final Iterator descendingIterator() {
        // Relies on the descending view being a MultimapKeySet, which the cast checks at run time.
        return ((MultimapKeySet) descendingSet()).iterator();
    }

    @Override
    public final NavigableSet descendingSet() {
        java.util.NavigableMap navigableMapA = backingMap().descendingMap();
        return new SubNavigableSet(this.owner, navigableMapA);
    }

    @Override
    public final Object floor(Object obj) {
        return backingMap().floorKey(obj);
    }

    @Override
    public final Object higher(Object obj) {
        return backingMap().higherKey(obj);
    }

    @Override
    public final Object lower(Object obj) {
        return backingMap().lowerKey(obj);
    }

    @Override
    public final Object pollFirst() {
        // An empty view returns null and removes nothing. Otherwise the first element is removed
        // through the same iterator that returned it.
        p0 wrappedIterator = (p0) iterator();
        if (!wrappedIterator.hasNext()) {
            return null;
        }
        Object next = wrappedIterator.next();
        wrappedIterator.remove();
        return next;
    }

    @Override
    public final Object pollLast() {
        // Mirrors pollFirst from the high end; for example, keys 1–3 return 3 and leave 1 and 2.
        Iterator itDescendingIterator = descendingIterator();
        if (!itDescendingIterator.hasNext()) {
            return null;
        }
        Object next = itDescendingIterator.next();
        itDescendingIterator.remove();
        return next;
    }
}

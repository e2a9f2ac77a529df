/*
 * Presents the keys of a sorted map as a SortedSet backed by a multimap store; ordering queries
 * read the map, and each range method wraps the matching sub-map in a new set sharing that store.
 */
package unnamed;

import java.util.Comparator;
import java.util.SortedMap;
import java.util.SortedSet;

public class NavigableSetBase extends MultimapKeySet implements SortedSet {
    public final BackingStore multimap;

    public NavigableSetBase(BackingStore multimap, SortedMap map) {
        super(multimap, map);
        this.multimap = multimap;
    }

    public SortedMap sortedMap() {
        return (SortedMap)this.map;
    }

    @Override
    public final Comparator comparator() {
        return this.sortedMap().comparator();
    }

    @Override
    public final Object first() {
        // An empty set throws NoSuchElementException here and in last, as SortedMap.firstKey and
        // lastKey do.
        return this.sortedMap().firstKey();
    }

    @Override
    public SortedSet headSet(Object toElement) {
        // headMap returns a live view, so the new set reflects later changes to the map within the
        // range.
        return new NavigableSetBase(this.multimap, this.sortedMap().headMap(toElement));
    }

    @Override
    public final Object last() {
        return this.sortedMap().lastKey();
    }

    @Override
    public SortedSet subSet(Object fromElement, Object toElement) {
        return new NavigableSetBase(this.multimap, this.sortedMap().subMap(fromElement, toElement));
    }

    @Override
    public SortedSet tailSet(Object fromElement) {
        return new NavigableSetBase(this.multimap, this.sortedMap().tailMap(fromElement));
    }
}

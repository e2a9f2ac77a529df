/*
 * Sorted map view tied to a BackingStore multimap and backed by a SortedMap held in the inherited
 * map field. Order queries go straight to that map. Range views wrap the matching range in a new
 * SortedMapView over the same multimap, so they stay views rather than copies. The key set is
 * built on first use and reused after that.
 */
package unnamed;

import java.util.Comparator;
import java.util.Set;
import java.util.SortedMap;
import java.util.SortedSet;

public class SortedMapView extends MultimapAsMap implements SortedMap {

    public SortedSet sortedKeySet;
    public final BackingStore multimap;

    public SortedMapView(BackingStore multimap, SortedMap sortedMap) {
        super(multimap, sortedMap);
        this.multimap = multimap;
    }

    /**
     * Subclasses can override this to supply another key-set type; keySetView calls it only while
     * the cache is empty.
     */
    public SortedSet createKeySet() {
        return new NavigableSetBase(this.multimap, getSortedDelegate());
    }

    public SortedSet keySetView() {
        SortedSet sortedSet = this.sortedKeySet;
        if (sortedSet != null) {
            return sortedSet;
        }
        SortedSet sortedSetCreateKeySet = createKeySet();
        this.sortedKeySet = sortedSetCreateKeySet;
        return sortedSetCreateKeySet;
    }

    @Override // java.util.SortedMap
    public final Comparator comparator() {
        return getSortedDelegate().comparator();
    }

    public SortedMap getSortedDelegate() {
        // Casts the inherited map field, which must hold a SortedMap, or every sorted operation
        // fails with ClassCastException.
        return (SortedMap) this.map;
    }

    @Override // java.util.SortedMap
    public final Object firstKey() {
        return getSortedDelegate().firstKey();
    }

    @Override // java.util.SortedMap
    public SortedMap headMap(Object obj) {
        return new SortedMapView(this.multimap, getSortedDelegate().headMap(obj));
    }

    @Override
    public Set keySet() {
        return keySetView();
    }

    @Override // java.util.SortedMap
    public final Object lastKey() {
        return getSortedDelegate().lastKey();
    }

    @Override // java.util.SortedMap
    public SortedMap subMap(Object obj, Object obj2) {
        return new SortedMapView(this.multimap, getSortedDelegate().subMap(obj, obj2));
    }

    @Override // java.util.SortedMap
    public SortedMap tailMap(Object obj) {
        return new SortedMapView(this.multimap, getSortedDelegate().tailMap(obj));
    }
}

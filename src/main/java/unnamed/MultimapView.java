/*
 * Multimap over a backing map whose value collections are lists from valueSupplier. Its map view
 * and set view match the backing map's kind.
 */
package unnamed;

import java.util.Collection;
import java.util.List;
import java.util.Map;
import java.util.NavigableMap;
import java.util.Set;
import java.util.SortedMap;

public final class MultimapView extends BackingStore {
    public transient ArrayListSupplier valueSupplier;

    public MultimapView(Map map) {
        super(map);
    }

    @Override
    public final Map createAsMap() {
        Map map = this.map;
        // NavigableMap is tested before SortedMap because every NavigableMap is also a SortedMap.
        // In the reverse order, navigable maps would get the sorted-only view.
        return map instanceof NavigableMap ? new NavigableAsMap(this, (NavigableMap) map) : map instanceof SortedMap ? new SortedMapView(this, (SortedMap) map) : new MultimapAsMap(this, map);
    }

    @Override
    public final Set createEntrySet() {
        Map map = this.map;
        return map instanceof NavigableMap ? new SubNavigableSet(this, (NavigableMap) map) : map instanceof SortedMap ? new NavigableSetBase(this, (SortedMap) map) : new MultimapKeySet(this, map);
    }

    @Override
    public final Collection createCollection() {
        // valueSupplier must be set before the first value collection is needed, because each call
        // takes a list from it.
        return (List) this.valueSupplier.get();
    }
}

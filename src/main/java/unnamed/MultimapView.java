package unnamed;

import java.util.Collection;
import java.util.List;
import java.util.Map;
import java.util.NavigableMap;
import java.util.Set;
import java.util.SortedMap;

/**
 * Multimap over a backing map; the view types follow the map's kind so that sorted or navigable
 * ordering is kept.
 */
public final class MultimapView extends BackingStore {
    public transient ArrayListSupplier valueSupplier;

    public MultimapView(Map map) {
        super(map);
    }

    @Override
    public final Map createAsMap() {
        Map map = this.backingMap;
        // NavigableMap is tested first because it extends SortedMap; reversing the order would
        // lose the navigable views.
        return map instanceof NavigableMap ? new BuildInfo(this, (NavigableMap) map) : map instanceof SortedMap ? new SortedMapView(this, (SortedMap) map) : new MultimapAsMap(this, map);
    }

    @Override
    public final Set createEntrySet() {
        Map map = this.backingMap;
        return map instanceof NavigableMap ? new NavigableKeySetView(this, (NavigableMap) map) : map instanceof SortedMap ? new SortedKeySetView(this, (SortedMap) map) : new KeySetView(this, map);
    }

    @Override
    public final Collection createValues() {
        // Each call gets a new list from the supplier; the cast requires that it returns a List.
        return (List) this.valueSupplier.get();
    }
}

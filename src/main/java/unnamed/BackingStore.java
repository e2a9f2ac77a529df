package unnamed;

import java.io.Serializable;
import java.util.Collection;
import java.util.Map;
import java.util.Set;

/**
 * Base of the map-based multimap copies (Guava's AbstractMapBasedMultimap): map holds each key's
 * value collection, totalSize the number of values over all keys. The views (key set, map view)
 * are built once by the create methods, which subclasses pick by the kind of map.
 */
public abstract class BackingStore implements Serializable {
    public transient Map map;
    public transient int totalSize;
    private transient Set keySetView;
    private transient Map asMapView;

    public BackingStore(Map map) {
        if (!map.isEmpty()) {
            throw new IllegalArgumentException("the backing map must start empty");
        }
        this.map = map;
    }

    /** A new, empty collection for one key's values. */
    public abstract Collection createCollection();

    /** The key set view (the copies' name for it). */
    public Set createEntrySet() {
        return new MultimapKeySet(this, map);
    }

    public Map createAsMap() {
        return new MultimapAsMap(this, map);
    }

    public Set keySet() {
        Set result = keySetView;
        if (result == null) {
            result = createEntrySet();
            keySetView = result;
        }
        return result;
    }

    public Map asMap() {
        Map result = asMapView;
        if (result == null) {
            result = createAsMap();
            asMapView = result;
        }
        return result;
    }

    public int size() {
        return totalSize;
    }

    /** Empties every value collection (so views held elsewhere see them empty), then the map. */
    public void clear() {
        for (Object values : map.values()) {
            ((Collection) values).clear();
        }
        map.clear();
        totalSize = 0;
    }
}

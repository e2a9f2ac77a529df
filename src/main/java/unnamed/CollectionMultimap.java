/*
 * Base for a multimap whose four views (entries, key set, values and map form) are built lazily by
 * subclass factory methods and cached in transient fields on first request. Equality, hashing and
 * text form all go through asMap, so two ValueLookup instances compare equal when their map views
 * do, whatever their concrete class. Value lookups and removals also work through the map view,
 * where each key maps to a collection of values.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

public abstract class CollectionMultimap implements ValueLookup {
    public transient Collection entries;
    public transient Set keySet;
    public transient Collection values;
    public transient Map asMap;

    public CollectionMultimap() {
    }

    @Override
    public Collection entries() {
        Collection collection = this.entries;
        // The view is created once and reused, so later calls return the same instance; keySet and
        // values follow the same pattern.
        if (collection == null) {
            collection = createEntries();
            this.entries = collection;
        }
        return collection;
    }

    @Override
    public Map asMap() {
        Map map = this.asMap;
        if (map == null) {
            map = createAsMap();
            this.asMap = map;
        }
        return map;
    }

    public abstract Set createKeySet();

    public abstract Collection createEntries();

    public abstract Map createAsMap();

    /**
     * Scans each key's value collection in turn and stops at the first one containing the object,
     * so the cost grows with the total number of values.
     */
    public boolean containsValue(Object object) {
        Iterator iterator = asMap().values().iterator();
        while (iterator.hasNext()) {
            if (((Collection) iterator.next()).contains(object)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean equals(Object object) {
        if (object == this) {
            return true;
        }
        if (object instanceof ValueLookup) {
            return asMap().equals(((ValueLookup) object).asMap());
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return asMap().hashCode();
    }

    @Override
    public final String toString() {
        return asMap().toString();
    }

    /**
     * Adds the given {@code values} to the given {@code key} unless the list is empty.
     */
    public final void addAllToKey(String key, ArrayList values) {
        if (!values.isEmpty()) {
            get(key).addAll(values);
        }
    }

    @Override
    public boolean isEmpty() {
        return size() == 0;
    }

    @Override
    public Set keySet() {
        Set ks = this.keySet;
        if (ks == null) {
            ks = this.createKeySet();
            this.keySet = ks;
        }
        return ks;
    }

    @Override
    public boolean remove(Object key, Object value) {
        // A key with no collection returns false without touching the map; otherwise the result is
        // whatever the collection's own remove reports.
        Collection valueCollection = (Collection) asMap().get(key);
        return valueCollection != null && valueCollection.remove(value);
    }

    @Override
    public Collection values() {
        Collection vs = this.values;
        if (vs == null) {
            vs = this.createValues();
            this.values = vs;
        }
        return vs;
    }

    public abstract Collection createValues();

    public abstract Iterator createKeyIterator();

    /**
     * The int argument is ignored; this constructor behaves like the no-argument one.
     */
    public CollectionMultimap(int i) {
    }
}

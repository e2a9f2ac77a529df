/*
 * Implements a read-only Map whose views read the keysAndValues array of RegularImmutableMap, the
 * concrete type the view methods cast this to. copyOf returns an existing non-sorted instance as
 * is, and otherwise copies the entries through ImmutableMapBuilder. The entry, key and value views
 * are built on first use and cached in transient fields, so they are rebuilt after
 * deserialization. equals, hashCode and toString all go through the entry set. Every mutator
 * throws UnsupportedOperationException.
 */
package unnamed;

import java.io.Serializable;
import java.util.Collection;
import java.util.Map;
import java.util.Set;
import java.util.SortedMap;
import kotlin.jvm.internal.Intrinsics;

public abstract class ImmutableMap implements Map, Serializable {
    /**
     * The view caches are filled without locking, so concurrent first calls may each build a view
     * before one is stored.
     */
    public transient ReadOnlyCollectionView keySetCache;
    public transient ImmutableFlatList valuesCache;
    public transient ImmutableEntrySet entrySetCache;

    @Override
    public abstract Object get(Object key);

    public static ImmutableMap copyOf(Map map) {

        // Sorted maps are always copied, even when they are already an ImmutableMap.
        if (map instanceof ImmutableMap && !(map instanceof SortedMap)) {
            ImmutableMap kv = (ImmutableMap) map;
            return kv;
        }
        Set es = map.entrySet();
        // The entry set's size becomes the builder's initial capacity.
        int initialSize = es instanceof Collection ? ((Collection<?>) es).size() : 4;
        ImmutableMapBuilder builder = new ImmutableMapBuilder(initialSize);
        builder.putAll(es);
        return builder.build(true);
    }

    @Override
    public final Object getOrDefault(Object key, Object defaultValue) {
        Object result = get(key);
        // A null from get is read as absent, so defaultValue is returned in that case.
        return result != null ? result : defaultValue;
    }

    @Override
    public final AbstractMapCollection entrySet() {
        ImmutableEntrySet entries = entrySetCache;
        if (entries == null) {
            RegularImmutableMap regular = (RegularImmutableMap) this;
            ImmutableEntrySet result = new ImmutableEntrySet(
                    regular, regular.keysAndValues, regular.size
            );
            entrySetCache = result;
            return result;
        }
        return entries;
    }

    @Override
    public final AbstractMapCollection keySet() {
        ReadOnlyCollectionView keys = keySetCache;
        if (keys == null) {
            RegularImmutableMap regular = (RegularImmutableMap)this;
            int length = regular.size;
            Object[] table = regular.keysAndValues;
            // Keys are read from offset 0 of the shared table, and values, in values(), from
            // offset 1.
            ImmutableFlatList keyList = new ImmutableFlatList(table, 0, length);
            ReadOnlyCollectionView result = new ReadOnlyCollectionView(regular, keyList);
            keySetCache = result;
            return result;
        }
        return keys;
    }

    @Override
    public final boolean isEmpty() {
        return ((RegularImmutableMap) this).size() == 0;
    }

    @Override
    public final boolean containsKey(Object key) {
        // Depends on get returning null only for missing keys.
        return get(key) != null;
    }

    @Override
    public final boolean containsValue(Object value) {
        return values().contains(value);
    }

    @Override
    public final AbstractImmutableList values() {
        ImmutableFlatList values = valuesCache;
        if (values == null) {
            RegularImmutableMap regular = (RegularImmutableMap)this;
            int length = regular.size;
            Object[] table = regular.keysAndValues;
            ImmutableFlatList result = new ImmutableFlatList(table, 1, length);
            valuesCache = result;
            return result;
        }
        return values;
    }

    @Override
    public final boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        // Any Map with an equal entry set is equal, whatever its class.
        return o instanceof Map && entrySet().equals(((Map) o).entrySet());
    }

    @Override
    public final int hashCode() {
        return entrySet().hashCode();
    }

    @Override
    public final String toString() {
        // Formats as {k1=v1, k2=v2}; an empty map prints {}.
        StringBuilder sb = new StringBuilder("{");
        boolean first = true;
        for (Object e : entrySet()) {
            Map.Entry entry = (Map.Entry) e;
            if (!first) {
                sb.append(", ");
            }
            first = false;
            sb.append(entry.getKey()).append('=').append(entry.getValue());
        }
        return sb.append('}').toString();
    }


    @Override
    public final void clear() {
        throw new UnsupportedOperationException();
    }

    @Override
    public final Object put(Object key, Object value) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final void putAll(Map map) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final Object remove(Object key) {
        throw new UnsupportedOperationException();
    }
}

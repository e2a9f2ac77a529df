/*
 * Wraps a map of named entries. Equality and hashing come from the map alone. Iterating yields a
 * Pair of each key with null.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.Map;
import kotlin.Pair;
import kotlin.collections.MapsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.markers.KMappedMarker;

public final class Parameters implements Iterable, KMappedMarker {
    /**
     * A single shared instance backed by an empty map, whose iterator yields nothing.
     */
    public static final Parameters EMPTY = new Parameters(MapsKt.emptyMap());
    public final Map entries;

    public Parameters(Map map) {
        this.entries = map;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (other instanceof Parameters) {
            return Intrinsics.areEqual(this.entries, ((Parameters) other).entries);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return this.entries.hashCode();
    }

    @Override
    public final String toString() {
        return "Parameters(entries=" + this.entries + ')';
    }

    @Override
    public final Iterator iterator() {
        // The list is sized to the map and filled before iteration starts, so later changes to the
        // map don't affect an iterator already returned.
        ArrayList destination = new ArrayList(this.entries.size());
        for (Object item : this.entries.entrySet()) {
            Map.Entry it = (Map.Entry) item;
            // A key that isn't a String fails this cast with a ClassCastException.
            String key = (String) it.getKey();
            // 条目值只允许为 null
            if (it.getValue() != null) {
                // The whole list is built first, so one bad value makes iterator() throw before
                // any pair is returned.
                throw new ClassCastException();
            }
            destination.add(new Pair(key, null));
        }
        return destination.iterator();
    }
}

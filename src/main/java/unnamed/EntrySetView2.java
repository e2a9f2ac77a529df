/*
 * List view of a RegularImmutableMap's entries, read on demand from the map's alternating
 * keysAndValues array.
 */
package unnamed;

import java.util.AbstractMap;
import java.util.Objects;

public final class EntrySetView2 extends ImmutableList {
    public final RegularImmutableMap this$0;

    public EntrySetView2(RegularImmutableMap arrayMap) {
        super();
        this.this$0 = arrayMap;
    }

    @Override
    public final boolean isPartial() {
        return true;
    }

    @Override
    public final Object get(int index) {
        RegularImmutableMap map = this.this$0;
        // Bounds are checked against the map's entry count, not the array length; for example,
        // index 3 reads slots 6 and 7.
        Objects.checkIndex(index, map.size);
        Object[] entries = map.keysAndValues;
        // Keys and values are stored alternately in the array
        int keyIndex = index * 2;
        Object key = entries[keyIndex];
        // A null key or value throws NullPointerException instead of producing an entry that
        // contains null.
        Objects.requireNonNull(key);
        Object value = entries[keyIndex + 1];
        Objects.requireNonNull(value);
        return new AbstractMap.SimpleImmutableEntry<>(key, value);
    }

    @Override
    public final int size() {
        return this.this$0.size;
    }
}

package unnamed;

import java.util.Map;
import java.util.Objects;

/**
 * Entry of a CompactHashMap read through its index (kotlin MapBuilder's EntryRef): it shows the
 * map's current key and value at that slot, and setValue writes into the map.
 */
public final class EntryRef implements Map.Entry {
    public final CompactHashMap map;
    public final int index;

    public EntryRef(CompactHashMap map, int index) {
        this.map = map;
        this.index = index;
    }

    @Override
    public Object getKey() {
        return this.map.keys[this.index];
    }

    @Override
    public Object getValue() {
        return this.map.values[this.index];
    }

    @Override
    public Object setValue(Object value) {
        this.map.checkIsMutable();
        if (this.map.values == null) {
            this.map.values = new Object[this.map.keys.length];
        }
        Object oldValue = this.map.values[this.index];
        this.map.values[this.index] = value;
        return oldValue;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof Map.Entry && Objects.equals(((Map.Entry) other).getKey(), getKey())
                && Objects.equals(((Map.Entry) other).getValue(), getValue());
    }

    @Override
    public int hashCode() {
        return Objects.hashCode(getKey()) ^ Objects.hashCode(getValue());
    }

    @Override
    public String toString() {
        return getKey() + "=" + getValue();
    }
}

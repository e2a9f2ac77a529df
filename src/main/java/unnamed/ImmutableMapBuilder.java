package unnamed;

import java.util.Arrays;
import java.util.Map;

/**
 * Collects key/value pairs (alternating in one array, as RegularImmutableMap keeps them) for an
 * ImmutableMap; nulls are rejected as they are put.
 */
public final class ImmutableMapBuilder {
    public Object[] keysAndValues;
    public int size;

    public ImmutableMapBuilder(int initialCapacity) {
        this.keysAndValues = new Object[initialCapacity * 2];
    }

    public final ImmutableMapBuilder put(Object key, Object value) {
        if (key == null || value == null) {
            throw new NullPointerException("null key or value in an immutable map: " + key + "=" + value);
        }
        if (2 * (size + 1) > keysAndValues.length) {
            keysAndValues = Arrays.copyOf(keysAndValues, CollectionBuilder.newCapacity(keysAndValues.length, 2 * (size + 1)));
        }
        keysAndValues[2 * size] = key;
        keysAndValues[2 * size + 1] = value;
        size++;
        return this;
    }

    public final ImmutableMapBuilder putAll(Iterable entries) {
        for (Object e : entries) {
            Map.Entry entry = (Map.Entry) e;
            put(entry.getKey(), entry.getValue());
        }
        return this;
    }

    /** An empty builder gives an empty map; rejectDuplicates makes a repeated key throw. */
    public final ImmutableMap build(boolean rejectDuplicates) {
        return new RegularImmutableMap(Arrays.copyOf(keysAndValues, 2 * size), size, rejectDuplicates);
    }
}

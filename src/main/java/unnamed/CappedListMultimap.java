/*
 * Maps each key to an ArrayList of values inside a HashMap created with 16 initial buckets. Each
 * new list starts with capacity for three values.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collection;

public final class CappedListMultimap extends BackingStore {
    public final transient int expectedValuesPerKey;

    public CappedListMultimap() {
        super(new java.util.HashMap(16));
        if (3 < 0) throw new IllegalArgumentException("expectedValuesPerKey cannot be negative but was: " + 3);
        this.expectedValuesPerKey = 3;
    }

    @Override
    public final Collection createCollection() {
        return new ArrayList(this.expectedValuesPerKey);
    }
}

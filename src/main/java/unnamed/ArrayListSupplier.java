/*
 * Builds a new, empty ArrayList on each get call, with initial capacity taken from
 * expectedValuesPerKey.
 */
package unnamed;

import java.io.Serializable;
import java.util.ArrayList;

public final class ArrayListSupplier implements ObjectSupplier, Serializable {
    /**
     * Fixed at 2 by the constructor, so each list starts with room for two elements and grows past
     * that as usual.
     */
    public final int expectedValuesPerKey;

    public ArrayListSupplier() {
        if (2 < 0) throw new IllegalArgumentException("expectedValuesPerKey cannot be negative but was: " + 2);
        this.expectedValuesPerKey = 2;
    }

    @Override
    public final Object get() {
        return new ArrayList(this.expectedValuesPerKey);
    }
}

package unnamed;

import java.util.Arrays;
import java.util.Objects;

/**
 * Element counts of the multiset builders, in insertion order: keys[i] is an element and values[i]
 * its count. get gives 0 for an absent element.
 */
public final class ObjectArrayMap {
    public Object[] keys = new Object[0];
    public int[] values = new int[0];
    public int size;

    public final void ensureCapacity(int capacity) {
        if (capacity > this.keys.length) {
            this.keys = Arrays.copyOf(this.keys, capacity);
            this.values = Arrays.copyOf(this.values, capacity);
        }
    }

    public final int get(Object key) {
        int index = indexOf(key);
        return index < 0 ? 0 : this.values[index];
    }

    /**
     * Sets the count of key and returns its previous count.
     */
    public final int put(Object key, int value) {
        int index = indexOf(key);
        if (index >= 0) {
            int previous = this.values[index];
            this.values[index] = value;
            return previous;
        }
        ensureCapacity(CollectionBuilder.newCapacity(this.keys.length, this.size + 1));
        this.keys[this.size] = key;
        this.values[this.size] = value;
        this.size++;
        return 0;
    }

    private int indexOf(Object key) {
        for (int i = 0; i < this.size; i++) {
            if (Objects.equals(this.keys[i], key)) {
                return i;
            }
        }
        return -1;
    }
}

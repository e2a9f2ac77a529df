package unnamed;

/**
 * Immutable map of the Guava copies: keys and values alternate in keysAndValues (key i at 2i, its
 * value at 2i+1) and an open-addressing table of entry indices finds a key.
 */
public final class RegularImmutableMap extends ImmutableMap {
    public final transient Object[] keysAndValues;
    public final transient int size;
    private final transient int[] table;

    /** Takes the first size pairs of keysAndValues; a repeated key throws when rejectDuplicates is set, else its last value wins. */
    public RegularImmutableMap(Object[] keysAndValues, int size, boolean rejectDuplicates) {
        int tableSize = AbstractMapCollection.tableSizeFor(size);
        int[] table = new int[tableSize];
        java.util.Arrays.fill(table, -1);
        int mask = tableSize - 1;
        int count = 0;
        for (int i = 0; i < size; i++) {
            Object key = keysAndValues[2 * i];
            Object value = keysAndValues[2 * i + 1];
            if (key == null || value == null) {
                throw new NullPointerException("null key or value in an immutable map: " + key + "=" + value);
            }
            for (int slot = smear(key.hashCode()); ; slot++) {
                int index = table[slot & mask];
                if (index == -1) {
                    keysAndValues[2 * count] = key;
                    keysAndValues[2 * count + 1] = value;
                    table[slot & mask] = count++;
                    break;
                }
                if (keysAndValues[2 * index].equals(key)) {
                    if (rejectDuplicates) {
                        throw new IllegalArgumentException("Multiple entries with same key: " + key + "=" + value + " and " + key + "=" + keysAndValues[2 * index + 1]);
                    }
                    keysAndValues[2 * index + 1] = value;
                    break;
                }
            }
        }
        this.keysAndValues = keysAndValues;
        this.size = count;
        this.table = table;
    }

    static int smear(int hashCode) {
        return (int) (461845907L * Integer.rotateLeft((int) (hashCode * -862048943L), 15));
    }

    @Override
    public Object get(Object key) {
        if (key == null || size == 0) {
            return null;
        }
        int mask = table.length - 1;
        for (int slot = smear(key.hashCode()); ; slot++) {
            int index = table[slot & mask];
            if (index == -1) {
                return null;
            }
            if (keysAndValues[2 * index].equals(key)) {
                return keysAndValues[2 * index + 1];
            }
        }
    }

    @Override
    public int size() {
        return size;
    }
}

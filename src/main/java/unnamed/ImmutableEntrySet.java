package unnamed;

import java.util.Map;

/**
 * Entry set of a RegularImmutableMap: a partial view whose list reads the map's keysAndValues.
 */
public final class ImmutableEntrySet extends AbstractMapCollection {
    public final transient RegularImmutableMap map;
    public final transient Object[] keysAndValues;
    public final transient int size;

    public ImmutableEntrySet(RegularImmutableMap map, Object[] keysAndValues, int size) {
        this.map = map;
        this.keysAndValues = keysAndValues;
        this.size = size;
    }

    @Override
    public boolean contains(Object object) {
        if (!(object instanceof Map.Entry)) {
            return false;
        }
        Map.Entry entry = (Map.Entry) object;
        Object value = entry.getValue();
        return value != null && value.equals(map.get(entry.getKey()));
    }

    @Override
    public int size() {
        return size;
    }

    @Override
    public AbstractIterator createIterator() {
        return asImmutableList().listIterator(0);
    }

    @Override
    public ImmutableList createAsList() {
        return new EntrySetView2(map);
    }

    @Override
    public int copyIntoArray(int offset, Object[] target) {
        return asImmutableList().copyIntoArray(offset, target);
    }

    @Override
    public boolean isPartial() {
        return true;
    }
}

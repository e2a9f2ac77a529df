package unnamed;

import java.util.Map;
import java.util.Objects;

/**
 * Map entry base of the collection copies: subclasses give the key and value; entries are equal
 * when keys and values are, as Map.Entry requires, and they cannot be changed.
 */
public abstract class AbstractMapEntry implements Map.Entry {
    public AbstractMapEntry(int unused) {
    }

    @Override
    public abstract Object getKey();

    @Override
    public abstract Object getValue();

    @Override
    public Object setValue(Object value) {
        throw new UnsupportedOperationException();
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof Map.Entry)) {
            return false;
        }
        Map.Entry entry = (Map.Entry) other;
        return Objects.equals(getKey(), entry.getKey()) && Objects.equals(getValue(), entry.getValue());
    }

    @Override
    public int hashCode() {
        Object key = getKey();
        Object value = getValue();
        return (key == null ? 0 : key.hashCode()) ^ (value == null ? 0 : value.hashCode());
    }

    @Override
    public String toString() {
        return getKey() + "=" + getValue();
    }
}

/*
 * Map entry with a fixed key and value: the getters return the constructor arguments, and setValue
 * always throws UnsupportedOperationException.
 */
package unnamed;

import java.io.Serializable;

public final class ImmutableMapEntry extends AbstractMapEntry implements Serializable {
    /**
     * Neither key nor value is checked, so either may be null.
     */
    public final Object key;
    public final Object value;

    @Override
    public final Object getKey() {
        return this.key;
    }

    @Override
    public final Object getValue() {
        return this.value;
    }

    @Override
    public final Object setValue(Object obj) {
        throw new UnsupportedOperationException();
    }

    public ImmutableMapEntry(Object key, Object value) {
        super(0);
        this.key = key;
        this.value = value;
    }
}

/*
 * Immutable map entry whose key is a ValueRange and whose value is the attached object, both fixed
 * at construction.
 */
package unnamed;

// Map entry (key-value pair).
public final class KeyValueEntry extends AbstractMapEntry {
    public final ValueRange field;
    public final Object attached;

    public KeyValueEntry(ValueRange field, Object attached) {
        super(0);
        this.field = field;
        this.attached = attached;
    }

    @Override
    public final Object getKey() {
        return this.field;
    }

    @Override
    public final Object getValue() {
        return this.attached;
    }
}

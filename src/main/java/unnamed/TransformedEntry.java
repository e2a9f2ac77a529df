/*
 * Map entry view whose key comes straight from a wrapped entry and whose value is recomputed on
 * every getValue call. It passes the wrapped key and value to the transform, so later changes to
 * the wrapped entry show through.
 */
package unnamed;

import java.util.Map;

public final class TransformedEntry extends AbstractMapEntry {
    public final jI transform;
    public final Map.Entry entry;

    public TransformedEntry(Map.Entry entry, jI entryTransformer) {
        super(0);
        this.entry = entry;
        this.transform = entryTransformer;
    }

    @Override // java.util.Map.Entry
    public final Object getKey() {
        return this.entry.getKey();
    }

    @Override // java.util.Map.Entry
    public final Object getValue() {
        Map.Entry entry = this.entry;
        return this.transform.d(entry.getKey(), entry.getValue());
    }
}

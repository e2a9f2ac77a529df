/*
 * Walks a map whose values are lists and yields one immutable key/value entry per list element,
 * keeping the current key and the iterator over its list between calls. For example, a map
 * a→[1,2], b→[3] gives (a,1), (a,2), (b,3) in the map's entry order.
 */
package unnamed;

import java.util.AbstractMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Objects;

public final class FlatteningIterator extends AbstractIterator {
    public final Iterator entries;
    public Iterator currentIterator;
    public Object currentKey;

    public FlatteningIterator(MapSource mapSource) {
        this.entries = mapSource.map.entrySet().iterator();
        this.currentKey = null;
        this.currentIterator = ArrayBackedList.EMPTY;
    }

    @Override // java.util.Iterator
    public final boolean hasNext() {
        return this.currentIterator.hasNext() || this.entries.hasNext();
    }

    @Override // java.util.Iterator
    public final Object next() {
        // Moves to the next map entry only once the current list is used up; the starting empty
        // iterator makes the first call do this.
        if (!this.currentIterator.hasNext()) {
            Map.Entry entry = (Map.Entry) this.entries.next();
            this.currentKey = entry.getKey();
            AbstractImmutableList valueWrapper = (AbstractImmutableList) entry.getValue();
            Iterator valueIterator = valueWrapper.iterator();
            this.currentIterator = valueIterator;
        }
        Object obj = this.currentKey;
        Objects.requireNonNull(obj);
        return new AbstractMap.SimpleImmutableEntry(obj, this.currentIterator.next());
    }
}

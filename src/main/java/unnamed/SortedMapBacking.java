package unnamed;

import java.util.AbstractMap;
import java.util.Iterator;
import java.util.Set;

/**
 * Map whose entries come from one iterator (Guava's iterator-based abstract map): its entry set is
 * an EntrySetView of variant 1 over entryIterator.
 */
public abstract class SortedMapBacking extends AbstractMap {
    public abstract Iterator entryIterator();

    @Override
    public abstract int size();

    @Override
    public Set entrySet() {
        return new EntrySetView(this, 1);
    }

    @Override
    public void clear() {
        Iterator entries = entryIterator();
        while (entries.hasNext()) {
            entries.next();
            entries.remove();
        }
    }
}

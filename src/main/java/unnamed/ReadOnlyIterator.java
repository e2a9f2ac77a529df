package unnamed;

import java.util.Iterator;
import java.util.List;
import java.util.NoSuchElementException;
import kotlin.jvm.internal.markers.KMappedMarker;

/**
 * Iterator over a read-only list; index is the position of the element next returns.
 */
public class ReadOnlyIterator implements Iterator, KMappedMarker {
    public final List source;
    public int index;

    public ReadOnlyIterator(List source, int index) {
        this.source = source;
        this.index = index;
    }

    @Override
    public boolean hasNext() {
        return this.index < this.source.size();
    }

    @Override
    public Object next() {
        if (!hasNext()) {
            throw new NoSuchElementException();
        }
        return this.source.get(this.index++);
    }

    @Override
    public void remove() {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }
}

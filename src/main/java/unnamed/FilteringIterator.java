package unnamed;

import java.util.Iterator;
import java.util.NoSuchElementException;

/**
 * Read-only iterator over the elements of another iterator that pass a predicate (Guava's
 * filtering iterator); b60 walks its backing set with it.
 */
public final class FilteringIterator extends AbstractIterator {
    public final Iterator source;
    public final MetadataPredicate2 predicate;
    private Object next;
    private boolean ready;

    public FilteringIterator(Iterator source, MetadataPredicate2 predicate) {
        this.source = source;
        this.predicate = predicate;
    }

    @Override
    public boolean hasNext() {
        while (!ready && source.hasNext()) {
            Object candidate = source.next();
            if (predicate.apply(candidate)) {
                next = candidate;
                ready = true;
            }
        }
        return ready;
    }

    @Override
    public Object next() {
        if (!hasNext()) {
            throw new NoSuchElementException();
        }
        ready = false;
        Object result = next;
        next = null;
        return result;
    }
}

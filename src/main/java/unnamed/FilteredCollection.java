/*
 * Presents another collection as a live view whose iterator returns each element after passing it
 * through an EntryValueMapper. Size, emptiness and clear go straight to the wrapped collection,
 * and add is left to AbstractCollection, which throws UnsupportedOperationException.
 */
package unnamed;

import java.util.AbstractCollection;
import java.util.Collection;
import java.util.Iterator;

public final class FilteredCollection extends AbstractCollection {
    public final Collection delegate;
    public final EntryValueMapper filter;

    public FilteredCollection(Collection delegate, EntryValueMapper filter) {
        // A null delegate fails here with NullPointerException, but a null filter only fails
        // later, when iterator() is called.
        delegate.getClass();
        this.delegate = (Collection) delegate;
        this.filter = filter;
    }

    @Override
    public final void clear() {
        this.delegate.clear();
    }

    @Override
    public final boolean isEmpty() {
        return this.delegate.isEmpty();
    }

    @Override
    public final int size() {
        return this.delegate.size();
    }

    @Override
    public final Iterator iterator() {
        Iterator it = this.delegate.iterator();
        EntryValueMapper entryValueMapper = this.filter;
        entryValueMapper.getClass();
        return new TransformingIterator(it) {
            @Override
            public Object transform(Object obj) {
                return entryValueMapper.apply(obj);
            }
        };
    }
}

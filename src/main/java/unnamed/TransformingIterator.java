/*
 * Iterator adapter that passes each element of a wrapped iterator through the subclass's
 * transform, forwarding hasNext and remove unchanged.
 */
package unnamed;

import java.util.Iterator;

public abstract class TransformingIterator implements Iterator {
    public final Iterator delegate;

    public TransformingIterator(Iterator it) {
        // Fails fast on a null iterator.
        it.getClass();
        this.delegate = it;
    }

    /**
     * Called once per next() on the element the delegate returns; its result is what the caller
     * receives.
     */
    public abstract Object transform(Object obj);

    @Override // java.util.Iterator
    public final void remove() {
        this.delegate.remove();
    }

    @Override // java.util.Iterator
    public final Object next() {
        return transform(this.delegate.next());
    }

    @Override // java.util.Iterator
    public final boolean hasNext() {
        return this.delegate.hasNext();
    }
}

package unnamed;

import java.util.ListIterator;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.markers.KMappedMarker;

/**
 * List iterator of a reversed view: walks the delegate list backwards, so next is the delegate's
 * previous and the indexes are mirrored (index i of the view is lastIndex - i of the delegate).
 */
public final class ReversedListIterator implements ListIterator, KMappedMarker {
    public final MatchGroupList view;
    public final ListIterator delegateIterator;

    public ReversedListIterator(MatchGroupList view, int index) {
        this.view = view;
        int size = view.size();
        // Position index of the view is position size - index of the delegate; 0..size is valid.
        if (index < 0 || index > size) {
            throw new IndexOutOfBoundsException("Position index " + index + " must be in range [0, " + size + "].");
        }
        this.delegateIterator = ((java.util.List) view.source).listIterator(size - index);
    }

    @Override
    public final boolean hasNext() {
        return this.delegateIterator.hasPrevious();
    }

    @Override
    public final boolean hasPrevious() {
        return this.delegateIterator.hasNext();
    }

    @Override
    public final Object next() {
        return this.delegateIterator.previous();
    }

    @Override
    public final int nextIndex() {
        return CollectionsKt.getLastIndex(this.view) - this.delegateIterator.previousIndex();
    }

    @Override
    public final Object previous() {
        return this.delegateIterator.next();
    }

    @Override
    public final int previousIndex() {
        return CollectionsKt.getLastIndex(this.view) - this.delegateIterator.nextIndex();
    }

    @Override
    public final void add(Object element) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override
    public final void remove() {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override
    public final void set(Object element) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }
}

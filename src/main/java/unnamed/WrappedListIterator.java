package unnamed;

import java.util.List;
import java.util.ListIterator;

/**
 * List iterator of a WrappedCollection (p0 kind 2 over the key's list): every step checks that the
 * key's list was not replaced, and add keeps the multimap's totalSize and map entry in step.
 */
public final class WrappedListIterator extends p0 implements ListIterator {
    public final WrappedCollection collection;

    public WrappedListIterator(WrappedCollection collection) {
        super(collection, ((List) collection.delegate).listIterator());
        this.collection = collection;
    }

    public WrappedListIterator(WrappedCollection collection, int index) {
        super(collection, ((List) collection.delegate).listIterator(index));
        this.collection = collection;
    }

    private ListIterator listIterator() {
        checkModification();
        return (ListIterator) this.delegate;
    }

    @Override
    public boolean hasPrevious() {
        return listIterator().hasPrevious();
    }

    @Override
    public Object previous() {
        return listIterator().previous();
    }

    @Override
    public int nextIndex() {
        return listIterator().nextIndex();
    }

    @Override
    public int previousIndex() {
        return listIterator().previousIndex();
    }

    @Override
    public void set(Object value) {
        listIterator().set(value);
    }

    @Override
    public void add(Object value) {
        boolean wasEmpty = collection.isEmpty();
        listIterator().add(value);
        collection.owner.totalSize++;
        if (wasEmpty) {
            collection.publishToMap();
        }
    }
}

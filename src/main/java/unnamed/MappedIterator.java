package unnamed;

import java.util.ListIterator;

/**
 * MappedList's (kind 0) and WrappedSequentialList's (kind 1) iterator, the Guava copy's transforming
 * list iterator: walks the source list's own iterator and hands each element through the list's transform. Removal goes to the
 * source; set and add are not supported, like the view itself.
 */
public final class MappedIterator implements ListIterator {
    public final Object owner;
    public final ListOwner transform;
    public final ListIterator backing;
    public final int kind;

    public MappedIterator(MappedList owner, ListIterator backing, int kind) {
        this(owner, owner.transform, backing, kind);
    }

    public MappedIterator(WrappedSequentialList owner, ListIterator backing, int kind) {
        this(owner, owner.helper, backing, kind);
    }

    private MappedIterator(Object owner, ListOwner transform, ListIterator backing, int kind) {
        this.owner = owner;
        this.transform = transform;
        this.backing = backing;
        this.kind = kind;
    }

    @Override
    public boolean hasNext() {
        return backing.hasNext();
    }

    @Override
    public Object next() {
        return transform.apply(backing.next());
    }

    @Override
    public boolean hasPrevious() {
        return backing.hasPrevious();
    }

    @Override
    public Object previous() {
        return transform.apply(backing.previous());
    }

    @Override
    public int nextIndex() {
        return backing.nextIndex();
    }

    @Override
    public int previousIndex() {
        return backing.previousIndex();
    }

    @Override
    public void remove() {
        backing.remove();
    }

    @Override
    public void set(Object element) {
        throw new UnsupportedOperationException();
    }

    @Override
    public void add(Object element) {
        throw new UnsupportedOperationException();
    }
}

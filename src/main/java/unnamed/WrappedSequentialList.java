/*
 * List view over another list that changes element access only through its iterators, which
 * MappedIterator wraps; size, isEmpty and range removal go straight to the backing list.
 */
package unnamed;

import java.io.Serializable;
import java.util.AbstractSequentialList;
import java.util.List;
import java.util.ListIterator;

public final class WrappedSequentialList extends AbstractSequentialList implements Serializable {

    public final List list;
    public final ListOwner helper;

    public WrappedSequentialList(List list, ListOwner helper) {
        // Throws NullPointerException at construction for a null list.
        list.getClass();
        this.list = list;
        this.helper = helper;
    }

    @Override
    public final ListIterator listIterator(int i) {
        // Every iterator is wrapped so elements pass through MappedIterator mode 1.
        return new MappedIterator(this, list.listIterator(i), 1);
    }

    @Override
    public final boolean isEmpty() {
        return list.isEmpty();
    }

    @Override
    public final int size() {
        return list.size();
    }

    @Override
    public final void removeRange(int i, int i2) {
        // Clears indexes i up to but excluding i2 in the backing list in one call.
        list.subList(i, i2).clear();
    }
}

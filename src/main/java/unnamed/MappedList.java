/*
 * List view whose elements are produced on demand by passing each source element through
 * transform; size, emptiness and removals go straight to the source list.
 */
package unnamed;

import java.io.Serializable;
import java.util.AbstractList;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;
import java.util.RandomAccess;

/** 按需对底层列表元素做转换的只读视图（可删除）。 */
public final class MappedList extends AbstractList implements RandomAccess, Serializable {
    public final List source;
    public final ListOwner transform;

    public MappedList(List list, ListOwner transform) {
        // getClass() throws NullPointerException at once on a null list.
        list.getClass();
        this.source = (List) list;
        this.transform = transform;
    }

    @Override
    public final boolean isEmpty() {
        return this.source.isEmpty();
    }

    @Override
    public final Object get(int i) {
        // No result is cached, so each get runs transform again.
        return this.transform.apply(this.source.get(i));
    }

    @Override
    public final Iterator iterator() {
        return listIterator();
    }

    @Override
    public final ListIterator listIterator(int i) {
        return new MappedIterator(this, this.source.listIterator(i), 0);
    }

    @Override
    public final Object remove(int i) {
        // The source element is removed, and its transformed form is returned.
        return this.transform.apply(this.source.remove(i));
    }

    @Override
    public final void removeRange(int from, int to) {
        this.source.subList(from, to).clear();
    }

    @Override
    public final int size() {
        return this.source.size();
    }
}

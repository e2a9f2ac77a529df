/*
 * Abstract multiset base whose element-set and entry-set views are built lazily on first use and
 * then cached in transient fields. Element counts come from the element set's counted entries;
 * contains and equals read counts through ImmutableMultisetImpl, so this must be that subclass.
 */
package unnamed;

import java.util.Arrays;
import java.util.Collection;
import java.util.Iterator;

public abstract class MultisetBase extends AbstractCollection2 implements BaseCollection {
    public static final int RESERVED;
    public transient AbstractMapCollection elementSetCache;
    public transient SequenceView entrySetCache;

    static {
        RESERVED = 0;
    }

    public abstract AbstractMapCollection createElementSet();

    /**
     * The first call stores super's result, which must be a SequenceView; later calls reuse it.
     */
    @Override
    public final ImmutableSequence entrySet() {
        ImmutableSequence cached = this.entrySetCache;
        if (cached == null) {
            cached = super.entrySet();
            this.entrySetCache = (SequenceView) cached;
        }
        return cached;
    }

    /**
     * Writes each element count times from offset and returns the next free index; entries (a×2,
     * b×1) from 0 fill dst[0..2] with a, a, b and return 3. dst must have room.
     */
    @Override
    public final int copyInto(int offset, Object[] dst) {
        Iterator i = this.getElementSet().countedIterator();
        while (i.hasNext()) {
            MultisetEntry entry = (MultisetEntry) i.next();
            Arrays.fill(dst, offset, entry.getCount() + offset, entry.element);
            offset += entry.getCount();
        }
        return offset;
    }

    @Override
    public final boolean contains(Object object) {
        return ((ImmutableMultisetImpl) this).counts.countOf(object) > 0;
    }

    @Override
    public final boolean equals(Object object) {
        if (object == this) {
            return true;
        } else {
            if (object instanceof BaseCollection) {
                Collection that = (BaseCollection) object;
                ImmutableMultisetImpl m = (ImmutableMultisetImpl) this;
                // Cheap rejections first: total size, then number of distinct elements.
                if (m.size() != that.size()) {
                    return false;
                } else if (this.getElementSet().size() != ((MultisetBase) that).getElementSet().size()) {
                    return false;
                } else {
                    Iterator entries = ((MultisetBase) that).getElementSet().iterator();

                    MultisetEntry entry;
                    // Returns true once every entry of the other multiset has the same count here;
                    // with equal distinct sizes this makes the contents equal.
                    do {
                        if (!entries.hasNext()) {
                            return true;
                        }

                        entry = (MultisetEntry) entries.next();
                    } while (m.counts.countOf(entry.element) == entry.getCount());

                    return false;
                }
            } else {
                return false;
            }
        }
    }

    @Override
    public final int hashCode() {
        int hash = 0;
        // Sums hash codes over the element-set view, null counting as 0; the sum is
        // order-independent.
        for (Object element : this.getElementSet()) {
            hash += element != null ? element.hashCode() : 0;
        }
        return hash;
    }

    @Override
    public final String toString() {
        return this.getElementSet().toString();
    }

    @Override
    public final ReadOnlyIterator countedIterator() {
        ReadOnlyIterator entryIterator = this.getElementSet().countedIterator();
        return new MultisetIterator(entryIterator);
    }

    /**
     * Chosen once: the shared EmptyMultiset instance when empty, otherwise a MapCollectionView of
     * this; the cached view is then kept.
     */
    public final AbstractMapCollection getElementSet() {
        AbstractMapCollection cached = this.elementSetCache;
        if (cached == null) {
            if (this.isEmpty()) {
                cached = EmptyMultiset.INSTANCE;
            } else {
                cached = new MapCollectionView(this, 0);
            }
            this.elementSetCache = cached;
        }
        return cached;
    }
}

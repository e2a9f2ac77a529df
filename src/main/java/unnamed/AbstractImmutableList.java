/*
 * Base for read-only collections. Every mutating method it declares throws
 * UnsupportedOperationException, and reads go through the iterator that subclasses supply in
 * createIterator. toArray does one of two things: it copies a slice of a backing array that a
 * subclass exposes through internalArray, internalArrayStart and internalArrayEnd, or it fills the
 * target by walking the iterator in copyIntoArray. asImmutableList builds on toArray to snapshot
 * the contents into an ImmutableList.
 */
package unnamed;

import java.io.Serializable;
import java.util.AbstractCollection;
import java.util.Arrays;
import java.util.Collection;
import java.util.Iterator;
import java.util.Spliterator;
import java.util.Spliterators;

public abstract class AbstractImmutableList extends AbstractCollection implements Serializable {
    public static final Object[] EMPTY_ARRAY = new Object[0];

    public final Object[] toArray() {
        return toArray(EMPTY_ARRAY);
    }

    public final Object[] toArray(Object[] target) {
        // Forces a NullPointerException for a null target before any size or copy work is done.
        target.getClass();
        int size = this.size();
        // A target that is too short cannot hold the elements, so a new array of the same runtime
        // component type must be made.
        if (target.length < size) {
            Object[] internal = this.internalArray();
            if (internal != null) {
                // Copies the subclass's backing range directly, keeping the target's component
                // type; for backing {a,b,c,d} with start 1 and end 3 this returns {b,c}. A
                // subclass that returns a non-null internalArray must also override the start and
                // end methods, which throw by default.
                return Arrays.copyOfRange(internal, this.internalArrayStart(), this.internalArrayEnd(), target.getClass());
            }

            if (target.length != 0) {
                // Shrinking to length zero first means the resize below carries over none of the
                // caller's old elements, only their array type.
                target = Arrays.copyOf(target, 0);
            }

            target = Arrays.copyOf(target, size);
        } else if (target.length > size) {
            // Follows the Collection.toArray rule of marking the slot after the last element: for
            // size 2 and a length-5 target, index 2 becomes null and indexes 3 and 4 are left as
            // they were.
            target[size] = null;
        }

        // Reached both for a freshly sized array and for a caller's array that was already large
        // enough, so elements always start at index 0.
        this.copyIntoArray(0, target);
        return target;
    }

    /**
     * An empty collection maps to the shared ImmutableObjectArrayList.EMPTY. Otherwise the
     * elements are copied into a new Object array and wrapped together with its length.
     */
    public ImmutableList asImmutableList() {
        Object result;
        if (this.isEmpty()) {
            ListElementAccessor accessor = ImmutableList.ACCESSOR;
            result = ImmutableObjectArrayList.EMPTY;
        } else {
            Object[] elements = this.toArray(EMPTY_ARRAY);
            ListElementAccessor accessor = ImmutableList.ACCESSOR;
            result = ImmutableList.fromArray(elements.length, elements);
        }

        return (ImmutableList)result;
    }

    public final boolean add(Object element) {
        throw new UnsupportedOperationException();
    }

    public final boolean addAll(Collection elements) {
        throw new UnsupportedOperationException();
    }

    /**
     * Writes elements in iteration order starting at offset and returns the index just past the
     * last one written. For example, offset 2 with three elements fills indexes 2 to 4 and returns
     * 5. The caller must provide room, because no bounds are checked here.
     */
    public int copyIntoArray(int offset, Object[] target) {
        for (Iterator<?> it = this.createIterator(); it.hasNext(); ++offset) {
            target[offset] = it.next();
        }

        return offset;
    }

    /**
     * Null tells toArray that there is no backing array to slice, so it falls back to copying
     * through the iterator.
     */
    public Object[] internalArray() {
        return null;
    }

    public final void clear() {
        throw new UnsupportedOperationException();
    }

    public abstract boolean contains(Object element);

    /**
     * Read only when internalArray returns non-null, as the exclusive end of the live range in
     * that array.
     */
    public int internalArrayEnd() {
        throw new UnsupportedOperationException();
    }

    public int internalArrayStart() {
        throw new UnsupportedOperationException();
    }

    public abstract boolean isPartial();

    public abstract AbstractIterator createIterator();

    public Iterator iterator() {
        return this.createIterator();
    }

    public final boolean remove(Object element) {
        throw new UnsupportedOperationException();
    }

    public final boolean removeAll(Collection elements) {
        throw new UnsupportedOperationException();
    }

    public final boolean retainAll(Collection elements) {
        throw new UnsupportedOperationException();
    }

    /**
     * Builds the spliterator from this collection's size and iterator with a fixed characteristics
     * mask.
     */
    public final Spliterator spliterator() {
        return Spliterators.spliterator(this, 1296);
    }
}

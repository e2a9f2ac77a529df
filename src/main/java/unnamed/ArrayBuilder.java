/*
 * Grows an object array for collection builders. Elements are written at index size, and
 * ensureCapacity grows or copies the array before every write. Setting forceCopy makes the next
 * ensureCapacity copy the array even when it does not need to grow.
 */
package unnamed;

import java.util.Arrays;
import java.util.Collection;

public abstract class ArrayBuilder extends CollectionBuilder {
    public boolean forceCopy;
    public Object[] contents;
    public int size;

    public ArrayBuilder(int initialCapacity) {
        if (initialCapacity < 0) throw new IllegalArgumentException("initialCapacity cannot be negative but was: " + initialCapacity);
        contents = new Object[initialCapacity];
        size = 0;
    }

    public final void addElement(Object element) {
        // getClass() throws NullPointerException on null, so a null element is rejected before
        // capacity or size change.
        element.getClass();
        ensureCapacity(1);
        Object[] objArr = contents;
        int i = size;
        size = i + 1;
        objArr[i] = element;
    }

    public final void addAll(Iterable iterable) {
        if (iterable instanceof Collection) {
            Collection collection = (Collection) iterable;
            ensureCapacity(collection.size());
            // An immutable list copies itself into the array starting at size and returns the new
            // end, which becomes size. Room for collection.size() elements was reserved just
            // above. Every other iterable falls back to add for each element.
            if (collection instanceof AbstractImmutableList) {
                size = ((AbstractImmutableList) collection).copyIntoArray(size, contents);
                return;
            }
        }
        for (Object obj : iterable) {
            add(obj);
        }
    }

    public final void ensureCapacity(int i) {
        Object[] objArr = contents;
        int newCapacity = CollectionBuilder.newCapacity(objArr.length, size + i);
        // The array is copied when the computed capacity exceeds the current length or forceCopy
        // is set. The copy clears the flag.
        if (newCapacity > objArr.length || forceCopy) {
            contents = Arrays.copyOf(contents, newCapacity);
            forceCopy = false;
        }
    }
}

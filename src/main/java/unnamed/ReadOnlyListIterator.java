package unnamed;

import java.util.ListIterator;
import kotlin.collections.AbstractList;
import java.util.NoSuchElementException;

/**
 * A simple Iterator implementation for read-only lists.
 */
public final class ReadOnlyListIterator extends ReadOnlyIterator implements ListIterator {
    public final AbstractList list;

    public ReadOnlyListIterator(AbstractList list, int index) {
        // The base gets index 0, which is then replaced by the validated starting index.
        super(list, 0);                                  // Pass the list to the ReadOnlyIterator constructor
        this.list = list;
        // The index may equal size, which puts the cursor after the last element; any other
        // out-of-range value is rejected.
        AbstractList.Companion.checkPositionIndex$kotlin_stdlib(index, list.size()); // Validate the starting index
        this.index = index;                              // Set the current index to the specified index
    }

    @Override
    public final void add(Object element) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override
    public final void set(Object element) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override
    public final boolean hasPrevious() {
        return index > 0; // Return true if there are elements before the current index
    }

    @Override
    public final int nextIndex() {
        return index; // Return the next index position
    }

    @Override
    public final Object previous() {
        if(hasPrevious()) { // Ensure there is a previous element to return
            // The index is decremented first, so calling next after previous returns the same
            // element again.
            return list.get(--index);      // Decrement index and return the element at that position
        }
        throw new NoSuchElementException(); // If no previous element, throw an exception
    }

    @Override
    public final int previousIndex() {
        // Gives -1 at the start of the list, as ListIterator requires.
        return index - 1; // Return the previous index by subtracting 1 from the current index
    }
}

/*
 * Wraps a fixed Object array as an IndexedIterator. The array length and 0 go to the super
 * constructor, and elementAt reads the array slot directly. EMPTY wraps a zero-length array.
 */
package unnamed;

public final class ArrayBackedList extends IndexedIterator {
    public static final ArrayBackedList EMPTY = new ArrayBackedList(new Object[0]);
    public final Object[] elements;

    public ArrayBackedList(Object[] elements) {
        super(elements.length, 0);
        this.elements = elements;
    }

    @Override // unnamed.IndexedIterator
    public final Object elementAt(int index) {
        return this.elements[index];
    }
}

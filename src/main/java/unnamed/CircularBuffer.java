package unnamed;

/**
 * A ring of at most capacity elements: the size() live ones start at startIndex and wrap past the
 * last slot to slot 0.
 */
public final class CircularBuffer {
    public final Object[] elements;
    public final int capacity;
    public int startIndex;
    public int size;

    public CircularBuffer(Object[] elements, int size) {
        this.elements = elements;
        this.capacity = elements.length;
        this.size = size;
    }

    public final int size() {
        return this.size;
    }
}

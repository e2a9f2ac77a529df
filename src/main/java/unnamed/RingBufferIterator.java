/*
 * Yields a CircularBuffer's elements in order, starting at startIndex and wrapping past capacity
 * back to 0.
 */
package unnamed;

import kotlin.collections.AbstractIterator;

public final class RingBufferIterator extends AbstractIterator {
    public final CircularBuffer source;
    public int remaining;
    public int index;

    public RingBufferIterator(CircularBuffer source) {
        this.source = source;
        // The element count is captured once, so items added or removed later do not change how
        // many are yielded.
        this.remaining = source.size();
        this.index = source.startIndex;
    }

    @Override // unnamed.ComputingIterator
    public final void computeNext() {
        if (remaining == 0) {
            // No elements left
            done();
            return;
        }
        CircularBuffer buffer = this.source;
        Object[] elements = buffer.elements;
        int current = this.index;
        setNext(elements[current]);
        // With capacity 4, start 3 and size 2, the iterator yields elements[3] and then
        // elements[0].
        this.index = (current + 1) % buffer.capacity;
        remaining--;
    }
}

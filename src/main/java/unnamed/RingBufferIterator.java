package unnamed;

public final class RingBufferIterator extends ComputingIterator {
    public final CircularBuffer source;
    public int remaining;
    public int index;

    public RingBufferIterator(CircularBuffer source) {
        this.source = source;
        this.remaining = source.size();
        this.index = source.startIndex;
    }

    @Override // unnamed.ComputingIterator
    public final void computeNext() {
        if (remaining == 0) {
            // No elements left
            this.state = 2;
            return;
        }
        CircularBuffer buffer = this.source;
        Object[] elements = buffer.elements;
        int current = this.index;
        this.nextValue = elements[current];
        this.state = 1;
        // Wraps to 0 after the last slot, so a buffer with capacity 4 starting at 3 reads slots 3,
        // 0, 1, 2.
        this.index = (current + 1) % buffer.capacity;
        remaining--;
    }
}

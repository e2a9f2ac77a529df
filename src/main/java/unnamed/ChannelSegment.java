/*
 * Holds one segment of a buffered queue's cells in a single atomic array of SEGMENT_SIZE*2 slots,
 * where cell i keeps its element at slot 2i and its state at slot 2i+1. setElement, getState,
 * setState and compareAndSetState all apply that layout. resumeSlot uses them to move a cell that
 * holds a waiter into an interrupted state, clear its element and call finishSlot. finishSlot
 * passes the cell's global position, id*SEGMENT_SIZE+index, to the owning queue's
 * completeExpansion for receiver cells, then calls onSlotCleared.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReferenceArray;
import kotlin.jvm.internal.Intrinsics;
import kotlin.coroutines.CoroutineContext;

public final class ChannelSegment extends HandleOwner {
    public final BufferedQueue owner;
    public final AtomicReferenceArray slots;

    /**
     * id, previous and pointers go to the superclass. owner may be null; the later checkNotNull
     * calls reject that only on the paths that use it.
     */
    public ChannelSegment(long id, ChannelSegment previous, BufferedQueue owner, int pointers) {
        super(id, previous, pointers);
        this.owner = owner;
        this.slots = new AtomicReferenceArray<>(ChannelSymbols.SEGMENT_SIZE * 2);
    }

    @Override
    public final int getSegmentSize() {
        return ChannelSymbols.SEGMENT_SIZE;
    }

    @Override
    public final void resumeSlot(int index, CoroutineContext context) {
        int segmentSize = ChannelSymbols.SEGMENT_SIZE;
        // Indices past the segment size address the sender half of the slots.
        boolean isSender = index >= segmentSize;
        if (isSender) {
            // Example: with SEGMENT_SIZE n, index n+3 becomes cell 3 on the sender side.
            index -= segmentSize;
        }
        // Reads the cell's element slot; the value is not used.
        this.slots.get(index * 2);
        // Loops until the state is one this method can finish on; the two resuming states loop
        // back and reread it.
        while (true) {
            Object state = getState(index);
            boolean isWaiter = state instanceof ValueChangeListener;
            BufferedQueue queue = this.owner;
            if (!isWaiter && !(state instanceof ExpandBufferWaiter)) {
                if (state != ChannelSymbols.INTERRUPTED_SEND && state != ChannelSymbols.INTERRUPTED_RECEIVE) {
                    if (state == ChannelSymbols.RESUMING_BY_RECEIVER || state == ChannelSymbols.RESUMING_BY_EXPANSION) {
                        continue;
                    }
                    // Completed, buffered and closed cells need no change; any other state throws.
                    if (state != ChannelSymbols.DONE_RECEIVE && state != ChannelSymbols.BUFFERED && state != ChannelSymbols.CHANNEL_CLOSED) {
                        throw new IllegalStateException(("unexpected state: " + state).toString());
                    }
                } else {
                    // A cell that is already interrupted only drops its element.
                    setElement(index, null);
                    if (isSender) {
                        Intrinsics.checkNotNull(queue);
                        return;
                    }
                }
            } else {
                // A waiter is swapped for its side's interrupted marker only while the state is
                // still that same waiter; if the swap loses a race, the state is read again.
                if (!compareAndSetState(index, state, isSender ? ChannelSymbols.INTERRUPTED_SEND : ChannelSymbols.INTERRUPTED_RECEIVE)) {
                    continue;
                }
                setElement(index, null);
                // The flag is true for receiver cells, so only those reach completeExpansion in
                // finishSlot.
                finishSlot(index, !isSender);
                if (isSender) {
                    Intrinsics.checkNotNull(queue);
                }
            }
            return;
        }
    }

    /**
     * Returns true once the swap succeeds. A failed compareAndSet is retried while the slot still
     * holds expected, and false comes back only when a different value is found.
     */
    public final boolean compareAndSetState(int index, Object expected, Object update) {
        int stateIndex = (index * 2) + 1;
        AtomicReferenceArray atomicReferenceArray;
        do {
            atomicReferenceArray = this.slots;
            if (atomicReferenceArray.compareAndSet(stateIndex, expected, update)) {
                return true;
            }
        } while (atomicReferenceArray.get(stateIndex) == expected);
        return false;
    }

    public final Object getState(int index) {
        return this.slots.get((index * 2) + 1);
    }

    public final void finishSlot(int index, boolean receiver) {
        if (receiver) {
            BufferedQueue queue = this.owner;
            Intrinsics.checkNotNull(queue);
            long segmentSize = ChannelSymbols.SEGMENT_SIZE;
            // Example: segment id 2 and cell 5 give position 2*SEGMENT_SIZE+5.
            queue.completeExpansion(this.id * segmentSize + index);
        }
        onSlotCleared();
    }

    public final void setElement(int index, Object element) {
        this.slots.set(index * 2, element);
    }

    public final void setState(int index, Object state) {
        this.slots.set((index * 2) + 1, state);
    }
}

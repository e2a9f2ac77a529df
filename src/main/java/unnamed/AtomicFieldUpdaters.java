package unnamed;

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

/**
 * Atomic operations done by field updaters on waiter and listener nodes.
 */
public final class AtomicFieldUpdaters extends RuntimeChecks {
    public final AtomicReferenceFieldUpdater firstUpdater;
    public final AtomicReferenceFieldUpdater headUpdater;
    public final AtomicReferenceFieldUpdater nextUpdater;
    public final AtomicReferenceFieldUpdater stateUpdater;
    public final AtomicReferenceFieldUpdater threadUpdater;

    public AtomicFieldUpdaters(AtomicReferenceFieldUpdater threadUpdater, AtomicReferenceFieldUpdater nextUpdater, AtomicReferenceFieldUpdater headUpdater, AtomicReferenceFieldUpdater firstUpdater, AtomicReferenceFieldUpdater stateUpdater) {
        this.threadUpdater = threadUpdater;
        this.nextUpdater = nextUpdater;
        this.headUpdater = headUpdater;
        this.firstUpdater = firstUpdater;
        this.stateUpdater = stateUpdater;
    }

    @Override
    public final WaiterNode exchangeHead(AtomicOps atomicOps) {
        // Swaps in the tombstone so no new waiter can be added after this.
        return (WaiterNode) this.headUpdater.getAndSet(atomicOps, WaiterNode.TOMBSTONE);
    }

    @Override
    public final ListenerNode exchangeTail(AtomicOps atomicOps) {
        return (ListenerNode) this.firstUpdater.getAndSet(atomicOps, ListenerNode.TOMBSTONE);
    }

    @Override
    public final boolean casHead(AtomicOps atomicOps, ListenerNode expect, ListenerNode update) {
        AtomicReferenceFieldUpdater atomicReferenceFieldUpdater;
        // Retries on spurious failure while the field still holds expect; returns false only once
        // it has changed.
        do {
            atomicReferenceFieldUpdater = this.firstUpdater;
            if (atomicReferenceFieldUpdater.compareAndSet(atomicOps, expect, update)) {
                return true;
            }
        } while (atomicReferenceFieldUpdater.get(atomicOps) == expect);
        return false;
    }

    @Override
    public final boolean casNext(AtomicOps atomicOps, WaiterNode expect, WaiterNode update) {
        AtomicReferenceFieldUpdater atomicReferenceFieldUpdater;
        do {
            atomicReferenceFieldUpdater = this.headUpdater;
            if (atomicReferenceFieldUpdater.compareAndSet(atomicOps, expect, update)) {
                return true;
            }
        } while (atomicReferenceFieldUpdater.get(atomicOps) == expect);
        return false;
    }

    @Override
    public final boolean casState(AtomicOps atomicOps, Object expect, Object update) {
        AtomicReferenceFieldUpdater atomicReferenceFieldUpdater;
        do {
            atomicReferenceFieldUpdater = this.stateUpdater;
            if (atomicReferenceFieldUpdater.compareAndSet(atomicOps, expect, update)) {
                return true;
            }
        } while (atomicReferenceFieldUpdater.get(atomicOps) == expect);
        return false;
    }

    @Override
    public final void lazySetNext(WaiterNode waiterNode, WaiterNode next) {
        // lazySet is an ordered write without a full fence, for nodes not yet visible to other
        // threads.
        this.nextUpdater.lazySet(waiterNode, next);
    }

    @Override
    public final void lazySetThread(WaiterNode waiterNode, Thread thread) {
        this.threadUpdater.lazySet(waiterNode, thread);
    }
}

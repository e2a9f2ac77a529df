/*
 * Atomic operations for a future-like object, built on reflective field updaters. The helper swaps
 * and compare-and-sets three fields of the object: its waiter stack head, its listener stack head
 * and its value. It also writes the thread and next links of a waiter node with ordered lazy
 * stores. Every method takes the target object explicitly, so one instance serves all objects of
 * that type.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

public final class AtomicFieldUpdaters extends AtomicHelper {
    public final AtomicReferenceFieldUpdater firstUpdater;
    public final AtomicReferenceFieldUpdater headUpdater;
    public final AtomicReferenceFieldUpdater nextUpdater;
    public final AtomicReferenceFieldUpdater stateUpdater;
    public final AtomicReferenceFieldUpdater threadUpdater;

    /**
     * The parameters arrive in the order thread, next, head, first, state, which differs from the
     * order the fields are declared in.
     */
    public AtomicFieldUpdaters(AtomicReferenceFieldUpdater threadUpdater, AtomicReferenceFieldUpdater nextUpdater, AtomicReferenceFieldUpdater headUpdater, AtomicReferenceFieldUpdater firstUpdater, AtomicReferenceFieldUpdater stateUpdater) {
        this.threadUpdater = threadUpdater;
        this.nextUpdater = nextUpdater;
        this.headUpdater = headUpdater;
        this.firstUpdater = firstUpdater;
        this.stateUpdater = stateUpdater;
    }

    @Override
    public final Waiter getAndSetWaiters(AtomicOps atomicOps) {
        // Detaches the whole waiter stack in one step by swapping in Waiter.NONE, so the caller
        // owns the old chain and later additions see the sentinel.
        return (Waiter) this.headUpdater.getAndSet(atomicOps, Waiter.NONE);
    }

    @Override
    public final Listener getAndSetListeners(AtomicOps atomicOps) {
        return (Listener) this.firstUpdater.getAndSet(atomicOps, Listener.NONE);
    }

    @Override
    public final boolean casListeners(AtomicOps atomicOps, Listener expect, Listener update) {
        AtomicReferenceFieldUpdater atomicReferenceFieldUpdater;
        do {
            atomicReferenceFieldUpdater = this.firstUpdater;
            if (atomicReferenceFieldUpdater.compareAndSet(atomicOps, expect, update)) {
                return true;
            }
        } while (atomicReferenceFieldUpdater.get(atomicOps) == expect);
        return false;
    }

    @Override
    public final boolean casWaiters(AtomicOps atomicOps, Waiter expect, Waiter update) {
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
    public final boolean casValue(AtomicOps atomicOps, Object expect, Object update) {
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
    public final void setNext(Waiter waiterNode, Waiter next) {
        // lazySet is an ordered store without an immediate fence, which is enough for links
        // written before the node is published by a later compare-and-set.
        this.nextUpdater.lazySet(waiterNode, next);
    }

    @Override
    public final void setThread(Waiter waiterNode, Thread thread) {
        this.threadUpdater.lazySet(waiterNode, thread);
    }
}

/*
 * Interrupts the thread that created it when the attached job starts cancelling, and lets that
 * thread later detach without keeping a stray interrupt. invoke and disposeHandle race on one
 * atomic state, and whichever moves it off 0 first wins. As a result, the handle is disposed only
 * when no interrupt was started.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicIntegerFieldUpdater;

public final class InterruptibleJob extends kotlinx.coroutines.JobNode {
    /**
     * Gives compare-and-set on the volatile field without an extra atomic object per node.
     */
    public static final AtomicIntegerFieldUpdater stateUpdater = AtomicIntegerFieldUpdater.newUpdater(InterruptibleJob.class, "_state$volatile");

    // 0 = active, 1 = handle disposed, 2 = interrupting, 3 = interrupted
    private volatile int _state$volatile;
    public Disposable handle;
    /**
     * Captured at construction, so the node must be created on the thread meant to receive the
     * interrupt.
     */
    public final Thread thread = Thread.currentThread();

    public static void throwIllegalState(int i) {
        throw new IllegalStateException(("Illegal state " + i).toString());
    }

    @Override // kotlinx.coroutines.JobNode
    public final boolean getOnCancelling() {
        return true;
    }

    @Override // kotlinx.coroutines.JobNode
    public final void invoke(Throwable th) {
        AtomicIntegerFieldUpdater atomicIntegerFieldUpdater;
        int i;
        do {
            atomicIntegerFieldUpdater = stateUpdater;
            i = atomicIntegerFieldUpdater.get(this);
            if (i != 0) {
                if (i != 1) {
                    if (i == 2 || i == 3) {
                        return;
                    }
                    throwIllegalState(i);
                    throw null;
                }
                return;
            }
        } while (!atomicIntegerFieldUpdater.compareAndSet(this, i, 2));
        this.thread.interrupt();
        // Setting state 3 only after interrupt() returns is what releases a disposeHandle call
        // that is spinning on state 2.
        atomicIntegerFieldUpdater.set(this, 3);
    }

    public final void disposeHandle() {
        while (true) {
            AtomicIntegerFieldUpdater atomicIntegerFieldUpdater = stateUpdater;
            int i = atomicIntegerFieldUpdater.get(this);
            if (i != 0) {
                // State 2 means an interrupt is in progress: spin until it is done.
                if (i != 2) {
                    if (i == 3) {
                        // Clears the calling thread's interrupt status, so the interrupt sent by
                        // invoke does not reach code that runs after detaching.
                        Thread.interrupted();
                        return;
                    } else {
                        throwIllegalState(i);
                        throw null;
                    }
                }
            } else if (atomicIntegerFieldUpdater.compareAndSet(this, i, 1)) {
                Disposable disposable = this.handle;
                if (disposable != null) {
                    disposable.dispose();
                    return;
                }
                return;
            }
        }
    }
}

/*
 * Timed task kept in a TimedBase priority queue ordered by nanoTime. scheduleOn inserts it under
 * the task lock, then the queue lock, first moving the queue timestamp forward and keeping the
 * task from falling due before it. dispose removes the task from its queue and marks _heap with
 * CLOSED; after that, scheduling returns 2 and setHeap throws. Every time comparison subtracts
 * before comparing, so it stays correct when nanoTime values wrap around.
 */
package unnamed;

public abstract class DelayedTask2 implements Runnable, Comparable, Disposable {
    /**
     * Holds the owning queue, or CLOSED once disposed.
     */
    private volatile Object _heap;
    public long nanoTime;
    public int heapIndex;

    public DelayedTask2(long nanoTime) {
        this.nanoTime = nanoTime;
        this.heapIndex = -1;
    }

    // 0 when queued, 1 when the event loop refuses the task, 2 when this task is already disposed
    public final int scheduleOn(long now, TimedBase delayedTaskQueue, SchedulerState eventLoop) {
        synchronized (this) {
            if (_heap == CoroutineBuilders.CLOSED) {
                return 2;
            }
            synchronized (delayedTaskQueue) {
                DelayedTask2[] items = delayedTaskQueue.items;
                DelayedTask2 first = items != null ? items[0] : null;
                // Event-loop state 1 refuses new work, so the task is neither queued nor retimed.
                if (!(SchedulerState.STATE_UPDATER.get(eventLoop) == 1)) {
                    if (first == null) {
                        delayedTaskQueue.timestamp = now;
                    } else {
                        long j = first.nanoTime;
                        // Takes the earlier of the head's time and now. With timestamp 100, the
                        // head at 90 and now 120, this gives 90, which is not later than 100, so
                        // the timestamp stays 100.
                        long j2 = j - now < 0 ? j : now;
                        if (j2 - delayedTaskQueue.timestamp > 0) {
                            delayedTaskQueue.timestamp = j2;
                        }
                    }
                    long j3 = this.nanoTime;
                    long j4 = delayedTaskQueue.timestamp;
                    // A task due before the queue timestamp is moved up to it, so a task at 95
                    // would run at 100.
                    if (j3 - j4 < 0) {
                        this.nanoTime = j4;
                    }
                    delayedTaskQueue.push(this);
                    return 0;
                }
                return 1;
            }
        }
    }

    public final void setHeap(TimedBase heap) {
        if (_heap == CoroutineBuilders.CLOSED) {
            throw new IllegalArgumentException("Failed requirement.");
        }
        this._heap = heap;
    }

    @Override
    public final int compareTo(Object other) {
        long diff = this.nanoTime - ((DelayedTask2) other).nanoTime;
        if (diff > 0) {
            return 1;
        }
        if (diff < 0) {
            return -1;
        }
        return 0;
    }

    @Override
    public final void dispose() {
        synchronized (this) {
            Object obj = _heap;
            Symbol symbol = CoroutineBuilders.CLOSED;
            if (obj != CoroutineBuilders.CLOSED) {
                HeapHolder heapHolder = obj instanceof TimedBase ? (TimedBase) obj : null;
                if (heapHolder != null) {
                    synchronized (heapHolder) {
                        // _heap is read again under the queue lock before the entry at heapIndex
                        // is removed.
                        Object obj2 = _heap;
                        if ((obj2 instanceof HeapHolder ? (HeapHolder) obj2 : null) != null) {
                            heapHolder.removeAt(this.heapIndex);
                        }
                    }
                }
                _heap = CoroutineBuilders.CLOSED;
            }
        }
    }

    @Override
    public String toString() {
        return NodeUpdater.appendValue(new StringBuilder("Delayed[nanos="), this.nanoTime, ']');
    }
}

package unnamed;

/**
 * Counts users in a single long, with unconfined users counted in the upper 32 bits.
 */
public abstract class EventLoop extends WorkDispatcher {
    public static final int NO_USERS = 0;
    public boolean shutdownRequested;
    public TaskQueue unconfinedQueue;
    public long useCount;

    @Override
    public final WorkDispatcher limitedParallelism(int parallelism, String name) {
        FlowUtils.checkParallelism(parallelism);
        return name != null ? new DelegatingDispatcher(this, name) : this;
    }

    public void scheduleResumeAfterDelay(long time, DelayedTask2 delayedTask2) {
        DefaultDelay.instance.schedule(time, delayedTask2);
    }

    public abstract Thread getThread();

    public abstract long processNextEvent();

    public final void incrementUseCount(boolean unconfined) {
        // An unconfined user adds 2^32 and a normal user adds 1.
        this.useCount = (unconfined ? 4294967296L : 1L) + this.useCount;
        if (unconfined) {
            return;
        }
        // Shutdown is armed only by a normal user.
        this.shutdownRequested = true;
    }

    public final void decrementUseCount(boolean unconfined) {
        this.useCount -= unconfined ? 4294967296L : 1L;
        // When no users are left and shutdown is armed, the loop shuts down.
        if (this.useCount <= 0) {
            if (this.shutdownRequested) {
                shutdown();
            }
        }
    }

    public final boolean processUnconfinedEvent() {
        QueuedTask task;
        TaskQueue queue = this.unconfinedQueue;
        // Returns false when no queue exists or it is empty, so callers can stop looping.
        if (queue == null || (task = (QueuedTask) (queue.isEmpty() ? null : queue.removeFirst())) == null) {
            return false;
        }
        task.run();
        return true;
    }

    public final void dispatchUnconfined(QueuedTask task) {
        TaskQueue queue = this.unconfinedQueue;
        // The queue is made the first time something is dispatched to it.
        if (queue == null) {
            queue = new TaskQueue();
            this.unconfinedQueue = queue;
        }
        queue.addLast(task);
    }

    public abstract void shutdown();
}

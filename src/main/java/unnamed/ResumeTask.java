package unnamed;

/**
 * Completes the holder with the result of source, but only while holder still points at this task.
 */
public final class ResumeTask implements Runnable {
    public final ListenableFutureBridge holder;
    public final ListenableFuture source;

    public ResumeTask(ListenableFutureBridge listenableFutureBridge, ListenableFuture listenableFuture) {
        this.holder = listenableFutureBridge;
        this.source = listenableFuture;
    }

    @Override // java.lang.Runnable
    public final void run() {
        Object obj = this.holder.value;
        // The holder may already have been cancelled or completed by other means.
        if (obj != this) {
            return;
        }
        ListenableFuture listenableFuture = this.source;
        // The compare-and-set means only one completer wins. The loser returns silently.
        if (!AtomicOps.HELPER.casValue(this.holder, this, AtomicOps.resolveValue(listenableFuture))) {
            return;
        }
        AtomicOps.complete(this.holder, false);
    }
}

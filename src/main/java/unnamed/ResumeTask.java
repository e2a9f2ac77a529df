package unnamed;

import com.google.common.util.concurrent.ListenableFuture;

/**
 * Completes the holder with the result of source, unless the holder is already done.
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
        // The holder may already have been cancelled or completed by other means.
        if (this.holder.isDone()) {
            return;
        }
        // Only one completer wins; the loser returns silently.
        this.holder.setFuture(this.source);
    }
}

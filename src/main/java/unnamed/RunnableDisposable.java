package unnamed;

/**
 * Disposing removes the pending runnable from the dispatcher's handler; if it already ran, removal
 * does nothing.
 */
public final class RunnableDisposable implements Disposable {
    public final MainCoroutineDispatcher view;
    public final TimeoutCoroutine runnable;

    public RunnableDisposable(MainCoroutineDispatcher view, TimeoutCoroutine runnable) {
        this.view = view;
        this.runnable = runnable;
    }

    @Override // unnamed.Disposable
    public final void dispose() {
        this.view.handler.removeCallbacks(this.runnable);
    }
}

package unnamed;

import kotlinx.coroutines.android.HandlerContext;

/**
 * Disposing removes the pending runnable from the dispatcher's handler; if it already ran, removal
 * does nothing.
 */
public final class RunnableDisposable implements Disposable {
    public final HandlerContext view;
    public final TimeoutCoroutine runnable;

    public RunnableDisposable(HandlerContext view, TimeoutCoroutine runnable) {
        this.view = view;
        this.runnable = runnable;
    }

    @Override // unnamed.Disposable
    public final void dispose() {
        // HandlerContext keeps its handler private: its own invokeOnTimeout disposer removes the runnable.
        LibraryLambdasKt.callLibraryLambda("kotlinx.coroutines.android.HandlerContext", "invokeOnTimeout$lambda$0", this.view, this.runnable);
    }
}

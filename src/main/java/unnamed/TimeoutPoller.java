package unnamed;

import android.os.Handler;

/**
 * Re-posts itself every 100 ms until the SDK reports ready ({@code true}) or the
 * deadline passes ({@code false}), then hands the outcome to the callback.
 */
public final class TimeoutPoller implements Runnable {
    
    public final ComposeLambda5 callback;
    
    public final long deadlineMillis;

    public TimeoutPoller(ComposeLambda5 callback, long deadlineMillis) {
        this.callback = callback;
        this.deadlineMillis = deadlineMillis;
    }

    @Override
    public final void run() {
        // The local is unused; posting goes through the static handler so the poller stays on the
        // main thread.
        Handler handler = AdController.mainHandler;
        if (AdController.sdkReady) {
            this.callback.invoke(Boolean.TRUE);
        } else if (System.currentTimeMillis() >= this.deadlineMillis) {
            this.callback.invoke(Boolean.FALSE);
        } else {
            // The same instance is re-posted, so the callback fires exactly once, whichever
            // outcome ends the loop.
            AdController.mainHandler.postDelayed(this, 100L);
        }
    }

}

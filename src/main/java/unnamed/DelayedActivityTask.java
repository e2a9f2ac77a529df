/*
 * Runs a delayed, cancellable step tied to an Activity through the shared
 * AdController.mainHandler. start posts startRunnable after delayMillis. schedule then does one of
 * two things: it registers Application lifecycle callbacks when the last start call said visible,
 * or it posts timeoutRunnable after timeoutMillis. The plain fields cancelled, visible and
 * scheduled are shared by all three methods. cancel removes every posted runnable and unregisters
 * the callbacks.
 */
package unnamed;

import android.app.Activity;
import android.os.Handler;

import kotlin.jvm.functions.Function0;

public final class DelayedActivityTask implements PendingAction {
    public final Activity activity;
    public final Function0 onTimeout;
    public final String tag;
    public final long delayMillis;
    public final long timeoutMillis;
    public final AdWatchdogRunnable startRunnable;
    public final AdWatchdogRunnable checkRunnable;
    public final AdWatchdogRunnable timeoutRunnable;
    /**
     * Set only by cancel and never cleared, so start and schedule do nothing once it is true.
     */
    public boolean cancelled;
    public boolean visible;
    /**
     * Never reset, so the work inside schedule happens at most once per instance.
     */
    public boolean scheduled;
    public AppLifecycleCallbacks lifecycleCallbacks;

    public DelayedActivityTask(Activity activity, String tag, long delay, long timeout, Function0 onTimeout) {
        this.activity = activity;
        this.tag = tag;
        this.delayMillis = delay;
        this.timeoutMillis = timeout;
        this.onTimeout = onTimeout;
        this.startRunnable = new AdWatchdogRunnable(this, 0);
        this.checkRunnable = new AdWatchdogRunnable(this, 1);
        this.timeoutRunnable = new AdWatchdogRunnable(this, 2);
    }

    @Override
    public final void schedule() {
        Handler handler = AdController.mainHandler;
        // Removing a still-pending startRunnable happens before the guards, so it takes effect
        // even when the rest of schedule is skipped.
        handler.removeCallbacks(this.startRunnable);
        if (!this.scheduled && !this.cancelled) {
            this.scheduled = true;
            // Holds the value from the most recent start call; it stays false if start was never
            // called.
            if (this.visible) {
                AppLifecycleCallbacks callback = new AppLifecycleCallbacks(this, 1);
                this.lifecycleCallbacks = callback;
                this.activity.getApplication().registerActivityLifecycleCallbacks(callback);
            } else {
                handler.postDelayed(this.timeoutRunnable, this.timeoutMillis);
            }
        }
    }

    public final void start(boolean visible) {
        if (this.cancelled) {
            return;
        }
        this.visible = visible;
        // An earlier post is not removed, so two start calls queue startRunnable twice.
        AdController.mainHandler.postDelayed(this.startRunnable, this.delayMillis);
    }

    public final void cancel() {
        if (this.cancelled) {
            return;
        }
        this.cancelled = true;
        Handler handler = AdController.mainHandler;
        handler.removeCallbacks(this.startRunnable);
        handler.removeCallbacks(this.checkRunnable);
        handler.removeCallbacks(this.timeoutRunnable);
        // Only the visible branch of schedule sets this, so it is null when the timeout path was
        // taken.
        AppLifecycleCallbacks callback = this.lifecycleCallbacks;
        if (callback != null) {
            this.activity.getApplication().unregisterActivityLifecycleCallbacks(callback);
        }
        this.lifecycleCallbacks = null;
    }
}

/*
 * Runs one of three timeout paths for a DelayedActivityTask. Each path logs a warning under the
 * "TakuAds" tag that names task.tag, then calls task.onTimeout, so the same cleanup runs whichever
 * watchdog fires.
 */
package unnamed;

import android.util.Log;

// watchdogs that force the cleanup when an ad callback never arrives
public final class AdWatchdogRunnable implements Runnable {
    public final int variant;
    public final DelayedActivityTask task;

    public AdWatchdogRunnable(DelayedActivityTask delayedActivityTask, final int variant) {
        this.variant = variant;
        this.task = delayedActivityTask;
    }

    @Override  // java.lang.Runnable
    public final void run() {
        switch (this.variant) {
            // Variant 0 puts task.delayMillis into its message.
            case 0: {
                DelayedActivityTask task = this.task;
                Log.w("TakuAds",
                        task.tag + " show watchdog: \u63d0\u4ea4\u5c55\u793a " + task.delayMillis
                        + "ms \u65e0\u4efb\u4f55\u56de\u8c03\uff0c\u515c\u5e95\u6536\u53e3\u8fd8\u539f\u65b9\u5411");
                task.onTimeout.invoke();
                return;
            }
            // Variant 1 reads no duration field; the figure in its message is literal text.
            case 1: {
                DelayedActivityTask task = this.task;
                Log.w("TakuAds",
                        task.tag
                        + " \u5bbf\u4e3b\u56de\u524d\u53f0 1200ms \u4ecd\u65e0 close \u56de\u8c03\uff0c\u5224\u5b9a\u56de\u8c03\u4e22\u5931\uff0c\u515c\u5e95\u6536\u53e3\u8fd8\u539f\u65b9\u5411");
                task.onTimeout.invoke();
                return;
            }
            // The default variant puts task.timeoutMillis into its message. These fields are only
            // read for logging here; the delay before run is set by whoever posts this runnable.
            default: {
                DelayedActivityTask task = this.task;
                Log.w("TakuAds",
                        task.tag + " close watchdog: onShow \u540e " + task.timeoutMillis
                        + "ms \u4ecd\u65e0 close \u56de\u8c03\uff0c\u515c\u5e95\u6536\u53e3");
                task.onTimeout.invoke();
                return;
            }
        }
    }
}

package unnamed;

import android.app.Activity;
import android.os.SystemClock;

import kotlin.jvm.functions.Function0;

/**
 * Posted by AdController.runWithDelay: runs the action once the activity's window has focus again,
 * or at the latest when the uptime deadline passes; until then it re-posts itself every 50 ms.
 * A finishing or destroyed activity runs the action at once, so a finish path is never lost.
 */
public final class DelayedActionRunnable implements Runnable {
    public final long deadline;
    public final Function0 function;
    public final Activity activity;

    public DelayedActionRunnable(long deadline, Function0 function, Activity activity) {
        this.deadline = deadline;
        this.function = function;
        this.activity = activity;
    }

    @Override
    public final void run() {
        Activity activity = this.activity;
        if (activity.isFinishing() || activity.isDestroyed() || activity.hasWindowFocus()
                || SystemClock.uptimeMillis() >= this.deadline) {
            this.function.invoke();
            return;
        }
        AdController.mainHandler.postDelayed(this, 50L);
    }
}

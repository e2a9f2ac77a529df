/*
 * Runnable that performs one of three startup or background jobs, chosen by $kind. Kind 0 runs a
 * private sysprops-change callback in Compose by reflection. Kind 1 warms a WebView in JsSniffer
 * when none exists and the sniff lock is free, and schedules a delayed reset. Any other kind makes
 * sure the AdController SDK has been initialized.
 */
package unnamed;

import android.os.Handler;

import androidx.compose.ui.platform.AndroidComposeView;

public final class TaskRunnable implements Runnable {
    public final int $kind;

    public TaskRunnable(int kind) {
        this.$kind = kind;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.$kind) {
            case 0:
                // Compose keeps this sysprops-change callback private: run it by its own name.
                try {
                    java.lang.reflect.Method callback = AndroidComposeView.Companion.class.getDeclaredMethod("addNotificationForSysPropsChange$lambda$0");
                    callback.setAccessible(true);
                    callback.invoke(null);
                } catch (ReflectiveOperationException e) {
                    // Reflection failures are wrapped in IllegalStateException, and so are
                    // exceptions thrown by the callback itself, which arrive as
                    // InvocationTargetException.
                    throw new IllegalStateException(e);
                }
                return;
            case 1:
                // Warming happens only when no warm WebView is held and the sniff lock reports it
                // is free. Otherwise the task does nothing.
                if (JsSniffer.warmWebView == null && !JsSniffer.sniffLock.isLocked()) {
                    String[] patterns = JsSniffer.VIDEO_URL_PATTERNS;
                    JsSniffer.obtainWarmWebView();
                    // Each warm-up takes a new session number. The DelayedReset posted below
                    // receives that number.
                    final int incrementAndGet = JsSniffer.sessionCounter.incrementAndGet();
                    Handler handler = JsSniffer.mainHandler;
                    // 240000 ms is 240 seconds, or four minutes, after which DelayedReset runs on
                    // the main handler.
                    handler.postDelayed(new DelayedReset(incrementAndGet), 240000L);
                    return;
                }
                return;
            default:
                Handler handler2 = AdController.mainHandler;
                AdController.ensureSdkInitialized();
                return;
        }
    }
}

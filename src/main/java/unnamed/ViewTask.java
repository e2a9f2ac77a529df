package unnamed;

import android.os.SystemClock;
import android.widget.FrameLayout;

import com.rentalio.anime.SplashActivity;

/**
 * Starts the splash ad flow after the first layout (kind 9): waits for the preloaded ad until the
 * configured splash timeout (kept between 1 and 10 s) from now.
 */
public final class ViewTask implements Runnable {
    public final int kind;
    public final SplashActivity activity;
    public final FrameLayout container;

    public ViewTask(int kind, SplashActivity activity, FrameLayout container) {
        this.kind = kind;
        this.activity = activity;
        this.container = container;
    }

    @Override
    public final void run() {
        int timeoutMs = MathUtils2.clamp(((RemoteConfigModel) RemoteConfigManager.config.getValue()).ads.splash.timeoutMs, 1000, 10000);
        activity.waitForAdThenShow(container, SystemClock.uptimeMillis() + timeoutMs);
    }
}

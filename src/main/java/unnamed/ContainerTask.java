package unnamed;

import android.widget.FrameLayout;

import com.rentalio.anime.SplashActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Shows the splash ad in the splash container once it is laid out (kind 2). When the ad flow ends
 * the splash is marked ready and goes on to the app.
 */
public final class ContainerTask implements Runnable {
    public final int kind;
    public final SplashActivity activity;
    public final FrameLayout container;

    public ContainerTask(int kind, SplashActivity activity, FrameLayout container) {
        this.kind = kind;
        this.activity = activity;
        this.container = container;
    }

    @Override
    public final void run() {
        final SplashActivity splash = activity;
        Function0 onShown = () -> {
            // The ad is on screen: the safety fallback is no longer needed.
            splash.handler.removeCallbacks(splash.safetyHandle);
            // As the hot start's onShown (ActionInvoker2 12): the splash interval and the any-ad gap count from here.
            AdController.markSplashShown(splash);
            return Unit.INSTANCE;
        };
        Function0 onLoaded = () -> Unit.INSTANCE;
        Function0 onDone = () -> {
            splash.ready = true;
            splash.navHandle.run();
            return Unit.INSTANCE;
        };
        AdController.loadAndShowSplash(splash, container, onShown, onLoaded, onDone);
    }
}

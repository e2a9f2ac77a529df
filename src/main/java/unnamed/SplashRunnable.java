package unnamed;

import com.rentalio.anime.SplashActivity;

/**
 * Timers of the splash screen: 0 the ad flow is done, 1 the safety fallback (the ad never
 * finished), 2 the timeout after returning to a ready splash, 3 the retry once the splash has been
 * visible long enough. 3 respects the minimum display time, the others go on at once.
 */
public final class SplashRunnable implements Runnable {
    public final SplashActivity activity;
    public final int kind;

    public SplashRunnable(SplashActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final void run() {
        activity.navigateToMain(kind != 3);
    }
}

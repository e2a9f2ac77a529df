package unnamed;

import android.widget.FrameLayout;

import com.rentalio.anime.SplashActivity;

/** One poll of the splash for the preloaded ad (kind 1), until ready or the deadline. */
public final class PollTask implements Runnable {
    public final int kind;
    public final SplashActivity activity;
    public final FrameLayout container;
    public final long deadline;

    public PollTask(int kind, SplashActivity activity, FrameLayout container, long deadline) {
        this.kind = kind;
        this.activity = activity;
        this.container = container;
        this.deadline = deadline;
    }

    @Override
    public final void run() {
        activity.waitForAdThenShow(container, deadline);
    }
}

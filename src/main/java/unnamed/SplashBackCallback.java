package unnamed;

import androidx.activity.OnBackPressedCallback;

import com.rentalio.anime.SplashActivity;

/** Back is swallowed while the splash (and its ad) is up; the splash goes on by itself. */
public final class SplashBackCallback extends OnBackPressedCallback {
    public final SplashActivity activity;

    public SplashBackCallback(SplashActivity activity) {
        super(true);
        this.activity = activity;
    }

    @Override
    public final void handleOnBackPressed() {
    }
}

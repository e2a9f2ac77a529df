/*
 * Shows the splash screen and decides when to leave it for MainActivity. onCreate applies stored
 * preferences, can lock tablets to landscape, pads the layout for window insets and may add a
 * corner mascot image. It then either calls navigateToMain directly or, when consent is granted
 * and AdController.preload returns true, shows the ad-mode views and hands work to tasks posted on
 * the shared handler and the decor view. navigateToMain is the exit path: the navigated flag lets
 * it run once, and it holds the splash for at least 1400 ms unless ready or force is set.
 * Everything delayed goes through one main-looper handler, so a single
 * removeCallbacksAndMessages(null) cancels all of it.
 */
package com.rentalio.anime;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.view.View;
import android.view.animation.DecelerateInterpolator;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.activity.ComponentActivity;
import androidx.compose.runtime.internal.StabilityInferred;
import androidx.core.view.ViewCompat;

import com.shell.guard.R;

import java.io.File;

import coil.Coil;
import coil.ImageLoader;
import coil.request.ImageRequest;
import java.util.Set;

import unnamed.AdController;
import unnamed.AppSettings;
import unnamed.BottomInsetListener;
import unnamed.ConsentState;
import unnamed.ContainerTask;
import unnamed.FlowUtils;
import unnamed.InsetsPaddingListener;
import unnamed.MascotContent;
import unnamed.MascotImagesKt;
import unnamed.MascotPrefs;
import unnamed.MascotScene;
import kotlin.NoWhenBranchMatchedException;
import unnamed.PollTask;
import unnamed.SettingsSnapshot;
import unnamed.SplashBackCallback;
import unnamed.SplashRunnable;
import unnamed.ThemePrefs;
import unnamed.ViewTask;

@StabilityInferred(parameters = 0)
public final class SplashActivity extends ComponentActivity {
    /**
     * Always 0, the same value the class annotation carries.
     */
    public static final int STABILITY;
    /**
     * Set once in navigateToMain, just before MainActivity starts; every method that can lead to
     * navigation checks it first.
     */
    public boolean navigated;
    /**
     * Read by navigateToMain to skip the minimum display time and by onResume to arm
     * resumeTimeout; it is not assigned anywhere in this class.
     */
    public boolean ready;
    /**
     * Bound to the main looper, so posted runnables run on the UI thread and can touch views.
     */
    public final Handler handler = new Handler(Looper.getMainLooper());
    /**
     * uptimeMillis does not advance during deep sleep, so the minimum-display check measures time
     * the device was awake.
     */
    public final long startTime = SystemClock.uptimeMillis();
    public final SplashRunnable navHandle = new SplashRunnable(this, 0);
    /**
     * Posted with a 12000 ms delay on the ad path of onCreate.
     */
    public final SplashRunnable safetyHandle = new SplashRunnable(this, 1);
    /**
     * Kept as one instance so onPause and onResume can cancel it with removeCallbacks, which
     * matches by identity.
     */
    public final SplashRunnable resumeTimeout = new SplashRunnable(this, 2);

    static {
        STABILITY = 0;
    }

    /**
     * For example, a call with ready and force both false at 600 ms after startTime posts a new
     * runnable for the remaining 800 ms and returns; a call at 1500 ms, or with force true,
     * navigates at once.
     */
    public final void navigateToMain(boolean force) {
        if (navigated) {
            return;
        }
        if (!ready && !force) {
            // Keep the splash visible for at least 1400 ms
            long elapsed = SystemClock.uptimeMillis() - startTime;
            if (elapsed < 1400L) {
                handler.postDelayed(new SplashRunnable(this, 3), 1400L - elapsed);
                return;
            }
        }
        navigated = true;
        // Clears the pending polls, the 12 s timer and the resume timeout so none of them can
        // re-enter after navigation.
        handler.removeCallbacksAndMessages(null);
        startActivity(new Intent(this, MainActivity.class));
        overridePendingTransition(R.anim.page_slide_in_right, R.anim.page_hold);
        // Finishing removes the splash from the back stack, so Back in MainActivity does not
        // return here.
        finish();
    }

    /**
     * deadline is an absolute uptimeMillis value. With a deadline 3000 ms away and no ad, this
     * runs about 38 times at 80 ms intervals, then falls back to navigateToMain(false).
     */
    public final void waitForAdThenShow(FrameLayout container, long deadline) {
        if (navigated) {
            return;
        }
        if (AdController.adReady) {
            // Posted on the container so the task runs on its UI queue, after any layout already
            // queued.
            container.post(new ContainerTask(2, this, container));
            return;
        }
        if (SystemClock.uptimeMillis() >= deadline) {
            navigateToMain(false);
            return;
        }
        // Poll again until the ad is ready or the deadline passes
        this.handler.postDelayed(new PollTask(1, this, container, deadline), 80L);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs before setContentView so its changes to the activity are in place when the layout
        // inflates.
        ThemePrefs.applier.apply(this);
        if (FlowUtils.isTablet(this) && ((SettingsSnapshot) AppSettings.settingsFlow.getValue()).tabletForceLandscape) {
            // 6 is ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE, so either landscape direction
            // is allowed.
            setRequestedOrientation(6);
        }
        setContentView(R.layout.activity_splash);
        View root = findViewById(R.id.root_splash);
        View splashFrame = findViewById(R.id.fl_splash);
        View brand = findViewById(R.id.ll_brand);
        View tagline = findViewById(R.id.tv_brand_tagline);
        // These base paddings are captured before any insets arrive and are handed to the
        // listener.
        int brandPaddingTop = brand.getPaddingTop();
        int brandPaddingBottom = brand.getPaddingBottom();
        int taglinePaddingBottom = tagline.getPaddingBottom();
        ViewCompat.setOnApplyWindowInsetsListener(root,
                new InsetsPaddingListener(splashFrame, brand, brandPaddingTop, brandPaddingBottom, tagline,
                        taglinePaddingBottom));
        // Asks for an insets dispatch now, so the listener runs on the first layout.
        ViewCompat.requestApplyInsets(root);
        MascotContent mascot = MascotImagesKt.resolveMascotImage(this, (String) MascotPrefs.mascotKey.getValue(),
                MascotScene.CORNER, (Boolean) MascotPrefs.mascotEnabled.getValue(),
                (Set) MascotPrefs.mascotSlots.getValue());
        // A null result means no mascot, and the layout is left as inflated.
        if (mascot != null) {
            float density = getResources().getDisplayMetrics().density;
            // Converts dp to pixels and truncates: at density 2.75 the size is 176 px and the
            // margin 27 px.
            int size = (int) (64 * density);
            int margin = (int) (10 * density);
            ImageView mascotView = new ImageView(this);
            if (mascot instanceof MascotContent.Resource) {
                mascotView.setImageResource(((MascotContent.Resource) mascot).resId);
            } else {
                if (!(mascot instanceof MascotContent.File)) {
                    // Any other MascotContent subtype fails here.
                    throw new NoWhenBranchMatchedException();
                }
                File file = ((MascotContent.File) mascot).file;
                // Coil loads the file in the background and sets the result on mascotView when it
                // is done.
                ImageLoader imageLoader = Coil.imageLoader(mascotView.getContext());
                ImageRequest.Builder builder = new ImageRequest.Builder(mascotView.getContext());
                builder.data(file);
                builder.target(mascotView);
                imageLoader.enqueue(builder.build());
            }
            mascotView.setScaleType(ImageView.ScaleType.FIT_CENTER);
            // 2 is IMPORTANT_FOR_ACCESSIBILITY_NO, so screen readers skip the decorative image.
            mascotView.setImportantForAccessibility(2);
            FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(size, size);
            // 8388693 equals Gravity.BOTTOM | Gravity.END, the bottom corner on the
            // layout-direction end side.
            params.gravity = 8388693;
            params.setMarginEnd(margin);
            params.bottomMargin = margin;
            ((FrameLayout) findViewById(R.id.root_splash)).addView(mascotView, params);
            ViewCompat.setOnApplyWindowInsetsListener(mascotView, new BottomInsetListener(margin));
            ViewCompat.requestApplyInsets(mascotView);
        }
        FrameLayout layout = (FrameLayout) findViewById(R.id.fl_splash);
        getOnBackPressedDispatcher().addCallback(this, new SplashBackCallback(this));
        // The ad path needs both conditions; if either fails, control falls through to
        // navigateToMain(false) below, which still applies the 1400 ms minimum.
        if (ConsentState.isGranted(this)) {
            if (AdController.preload(this, true)) {
                // 0 is View.VISIBLE.
                findViewById(R.id.ll_ad_mode).setVisibility(0);
                View brandView = findViewById(R.id.ll_brand);
                brandView.setAlpha(0.0F);
                brandView.animate().alpha(1.0F).setDuration(420L).setInterpolator(new DecelerateInterpolator(1.4F)).start();
                // Fallback in case the ad never finishes
                this.handler.postDelayed(safetyHandle, 12000L);
                // Posting on the decor view defers the task until after the current message, once
                // the window has begun laying out.
                getWindow().getDecorView().post(new ViewTask(9, this, layout));
                return;
            }
        }
        navigateToMain(false);
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // Cancels all pending work so nothing runs against a destroyed activity.
        this.handler.removeCallbacksAndMessages(null);
        AdController.release();
    }

    @Override
    public final void onPause() {
        super.onPause();
        // Stops the resume timeout from firing while the activity is in the background.
        handler.removeCallbacks(resumeTimeout);
    }

    @Override
    public final void onResume() {
        super.onResume();
        // Each resume restarts a full 8000 ms countdown; removing it first keeps only one copy
        // pending.
        if (ready && !navigated) {
            handler.removeCallbacks(resumeTimeout);
            handler.postDelayed(resumeTimeout, 8000L);
        }
    }
}

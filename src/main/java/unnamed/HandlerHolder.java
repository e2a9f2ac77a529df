/*
 * Static initializer runs once, on first use: it fixes defaultWhat at 0, touches AnimationUtils
 * and creates a main-looper Handler.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;
import android.view.animation.LinearInterpolator;

import com.google.android.material.animation.AnimationUtils;

public abstract class HandlerHolder {
    public static final int defaultWhat;

    static {
        defaultWhat = 0;
        // Reading the field forces the interpolator holder to initialize.
        LinearInterpolator interpolator = (LinearInterpolator) AnimationUtils.LINEAR_INTERPOLATOR;
        // getMainLooper works from any thread.
        new Handler(Looper.getMainLooper(), new HandlerCallback());
    }
}

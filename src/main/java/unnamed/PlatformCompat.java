/*
 * Thin static wrappers around newer Android APIs: loudness control, view content sensitivity,
 * window inset bounding rects and StaticLayout width bounds.
 */
package unnamed;

import android.media.LoudnessCodecController;
import android.text.StaticLayout;
import android.view.View;
import android.view.WindowInsets;

import java.util.List;

public abstract class PlatformCompat {
    public static LoudnessCodecController createLoudnessController(int i2, LoudnessCodecController.OnLoudnessCodecUpdateListener onLoudnessCodecUpdateListener) {
        // Runnable::run as the executor runs listener callbacks directly on the thread that
        // dispatches them.
        return LoudnessCodecController.create(i2, Runnable::run, onLoudnessCodecUpdateListener);

    }

    public static void setContentSensitive(View view) {
        view.setContentSensitivity(1);
    }

    public static void setBoundingRects(WindowInsets.Builder builder, int i2, List list) {
        builder.setBoundingRects(i2, list);
    }

    public static void disableBoundsForWidth(StaticLayout.Builder builder) {
        builder.setUseBoundsForWidth(false);
    }

    public static void clearContentSensitive(View view) {
        // 0 is the automatic setting, so the system decides again instead of the view being marked
        // not sensitive.
        view.setContentSensitivity(0);
    }

    public static void setBoundingRectsIgnoringVisibility(WindowInsets.Builder builder, int i2, List list) {
        builder.setBoundingRectsIgnoringVisibility(i2, list);
    }
}

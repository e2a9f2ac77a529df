/*
 * Static one-line wrappers around Android platform calls. They build and fill WindowInsets.Builder
 * instances, turn off navigation bar contrast enforcement, enable TLS session tickets on an
 * SSLSocket, and create a Binder with a fixed descriptor. Each method passes its arguments
 * straight through and holds no state.
 */
package unnamed;

import android.graphics.Insets;
import android.view.DisplayCutout;

public abstract class WindowInsetsHelper3 {
    /**
     * Each call creates a new Binder with the same fixed descriptor string.
     */
    public static android.os.Binder createRearDisplayBinder() { return new android.os.Binder("WINDOW_AREA_REAR_DISPLAY"); }
    public static android.view.WindowInsets.Builder newInsetsBuilder() { return new android.view.WindowInsets.Builder(); }
    public static android.view.WindowInsets.Builder newInsetsBuilderFrom(android.view.WindowInsets i) { return new android.view.WindowInsets.Builder(i); }
    /**
     * Turns off the system's contrast enforcement for the navigation bar of the given window.
     */
    public static void disableNavBarContrast(android.view.Window w) { w.setNavigationBarContrastEnforced(false); }
    public static void applySystemWindowInsets(android.view.WindowInsets.Builder b, Insets i) { b.setSystemWindowInsets(i); }
    public static void applyDisplayCutout(android.view.WindowInsets.Builder b, DisplayCutout d) { b.setDisplayCutout(d); }
    /**
     * Goes through the platform SSLSockets helper, which throws IllegalArgumentException for
     * sockets it does not support.
     */
    public static void enableSessionTickets(javax.net.ssl.SSLSocket s) { android.net.ssl.SSLSockets.setUseSessionTickets(s, true); }
    public static void applyStableInsets(android.view.WindowInsets.Builder b, Insets i) { b.setStableInsets(i); }
    public static void applySystemGestureInsets(android.view.WindowInsets.Builder b, Insets i) { b.setSystemGestureInsets(i); }
    public static void applyMandatoryGestureInsets(android.view.WindowInsets.Builder b, Insets i) { b.setMandatorySystemGestureInsets(i); }
    public static void applyTappableInsets(android.view.WindowInsets.Builder b, Insets i) { b.setTappableElementInsets(i); }
}

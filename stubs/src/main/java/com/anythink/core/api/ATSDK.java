// Stand-in for com.anythink.core.api.ATSDK (the AnyThink/TopOn ad SDK; no registry serves it): init/start only record that they ran; no network.
// Every ad of this stand-in reports "no fill" unless a test's own call to setFillForTest(true) loads one.
package com.anythink.core.api;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import androidx.annotation.VisibleForTesting;

public class ATSDK {

    private static volatile boolean started;
    private static volatile boolean networkLogDebug;
    private static volatile boolean fillForTest;

    public static void init(Context context, String appId, String appKey) {
    }

    public static void start() {
        started = true;
    }

    public static boolean isStarted() {
        return started;
    }

    public static void setNetworkLogDebug(boolean debug) {
        networkLogDebug = debug;
    }

    public static String getSDKVersionName() {
        return "stand-in";
    }

    /** Test hook: makes the next loads of this stand-in fill (ready) instead of "no fill". */
    @VisibleForTesting
    public static void setFillForTest(boolean fill) {
        fillForTest = fill;
    }

    public static boolean isFillForTest() {
        return fillForTest;
    }

    /** The SDK answers its listeners on the main thread. */
    public static void post(Runnable callback) {
        new Handler(Looper.getMainLooper()).post(callback);
    }
}

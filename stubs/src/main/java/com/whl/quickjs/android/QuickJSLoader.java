// Stand-in for com.whl.quickjs.android.QuickJSLoader (QuickJS wrapper for Android, not served by any
// registry). The real one loads the native QuickJS library; this stand-in runs scripts on Rhino, so
// there is nothing native to load.
package com.whl.quickjs.android;

public final class QuickJSLoader {

    private QuickJSLoader() {
    }

    public static void init() {
    }
}

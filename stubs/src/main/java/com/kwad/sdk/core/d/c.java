// Stand-in for the Kuaishou ad SDK's minified logger com.kwad.sdk.core.d.c (no registry serves it):
// d(tag, msg) is its debug log, sent to android.util.Log.
package com.kwad.sdk.core.d;

import android.util.Log;

public class c {

    public static void d(String tag, String msg) {
        Log.d(tag, msg);
    }
}

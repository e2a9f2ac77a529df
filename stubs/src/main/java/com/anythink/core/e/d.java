// Stand-in for com.anythink.core.e.d (the AnyThink/TopOn ad SDK; no registry serves it; minified name kept): the app-strategy manager.
package com.anythink.core.e;

import android.content.Context;

public class d {

    private static final d INSTANCE = new d();

    public static d a(Context context) {
        return INSTANCE;
    }

    /** The strategy of an app id; with no SDK server it is the default one. */
    public b b(String appId) {
        return new b();
    }
}

// Stand-in for com.anythink.core.e.n (the AnyThink/TopOn ad SDK; no registry serves it; minified name kept): hands out placement strategies; none are known here.
package com.anythink.core.e;

import android.content.Context;

public class n {
    private static final n INSTANCE = new n();

    public static n a(Context context) {
        return INSTANCE;
    }

    public l a(String placementId) {
        return null;
    }
}

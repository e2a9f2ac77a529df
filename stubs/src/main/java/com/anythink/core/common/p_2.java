// Stand-in for com.anythink.core.common.p_2 (the AnyThink/TopOn ad SDK; no registry serves it; minified name kept): records finished loads (minified name p); it counts them.
package com.anythink.core.common;

import com.anythink.core.common.h.n;

public class p_2 {
    private static final p_2 INSTANCE = new p_2();

    public static p_2 a() {
        return INSTANCE;
    }
    public static volatile int loaded;

    public static void a(n item) {
        loaded++;
    }
}

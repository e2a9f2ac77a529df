// Stand-in for com.anythink.core.d.a_2 (the AnyThink/TopOn ad SDK; no registry serves it; minified name kept): records ad loads (minified name a); it counts them.
package com.anythink.core.d;

import com.anythink.core.common.h.bx;
import com.anythink.core.common.h.n;

public class a_2 {
    private static final a_2 INSTANCE = new a_2();

    public static a_2 a() {
        return INSTANCE;
    }
    public volatile int recorded;

    public void a(n item, bx unit) {
        recorded++;
    }
}

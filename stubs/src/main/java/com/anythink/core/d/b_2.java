// Stand-in for com.anythink.core.d.b_2 (the AnyThink/TopOn ad SDK; no registry serves it; minified name kept): records tracked events (minified name b); it counts them.
package com.anythink.core.d;

import com.anythink.core.common.h.bw;
import com.anythink.core.common.h.bx;

public class b_2 {
    private static final b_2 INSTANCE = new b_2();

    public static b_2 a() {
        return INSTANCE;
    }
    public volatile int recorded;

    public void a(bw item, bx unit) {
        recorded++;
    }
}

// Stand-in for com.anythink.core.common.u.d (the AnyThink/TopOn ad SDK; no registry serves it; minified name kept): the event bus of load events; nothing listens here.
package com.anythink.core.common.u;

import com.anythink.core.common.h.n;

public class d {
    private static final d INSTANCE = new d();

    public static d a() {
        return INSTANCE;
    }

    public void a(int type, n item) {
    }
}

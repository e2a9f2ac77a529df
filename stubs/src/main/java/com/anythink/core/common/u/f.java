// Stand-in for com.anythink.core.common.u.f (the AnyThink/TopOn ad SDK; no registry serves it; minified name kept): load-readiness hooks; nothing waits here.
package com.anythink.core.common.u;

import com.anythink.core.common.h.n;

public class f {
    public static void b(n item) {
    }

    public static void b(n item, int state) {
    }
}

// Stand-in for com.anythink.core.common.e_2 (the AnyThink/TopOn ad SDK; no registry serves it; minified name kept): mediation load hooks (minified name e); no mediation here.
package com.anythink.core.common;

import com.anythink.core.common.h.n;

public class e_2 {
    public static void a(Object mediation, String event, n item) {
    }
}

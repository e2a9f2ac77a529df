// Stand-in for com.anythink.core.common.t_2 (the AnyThink/TopOn ad SDK; no registry serves it; minified name kept): records load starts (minified name t); it counts them.
package com.anythink.core.common;

public class t_2 {
    private static final t_2 INSTANCE = new t_2();

    public static t_2 a() {
        return INSTANCE;
    }
    public volatile int started;

    public void b(String placementId, String requestId, String adFormat) {
        started++;
    }
}

// Stand-in for com.anythink.core.common.d_2 (the AnyThink/TopOn ad SDK; no registry serves it; minified name kept): records loads/shows per placement (minified name d); it counts them.
package com.anythink.core.common;

public class d_2 {
    private static final d_2 INSTANCE = new d_2();

    public static d_2 a() {
        return INSTANCE;
    }
    public volatile int loaded;
    public volatile int shown;

    public void a(String placementId, String requestId, String adFormat) {
        loaded++;
    }

    public void b(String placementId, String requestId, String adFormat) {
        shown++;
    }
}

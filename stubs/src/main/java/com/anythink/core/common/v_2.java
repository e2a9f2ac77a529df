// Stand-in for com.anythink.core.common.v_2 (the AnyThink/TopOn ad SDK; no registry serves it; minified name kept): keeps the last request per placement (minified name v).
package com.anythink.core.common;

import com.anythink.core.api.ATAdRequest;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class v_2 {
    private static final v_2 INSTANCE = new v_2();

    public static v_2 a() {
        return INSTANCE;
    }
    public final Map<String, ATAdRequest> requests = new ConcurrentHashMap<>();

    public void a(String placementId, ATAdRequest request) {
        if (placementId != null && request != null) requests.put(placementId, request);
    }
}

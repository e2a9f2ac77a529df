// Stand-in for com.anythink.core.common.AdRequestHolder (the AnyThink/TopOn ad SDK; no registry serves it): keeps the last request per placement.
package com.anythink.core.common;

import com.anythink.core.api.ATAdRequest;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class AdRequestHolder {
    private static final AdRequestHolder INSTANCE = new AdRequestHolder();
    public final Map<String, ATAdRequest> requests = new ConcurrentHashMap<>();

    public static AdRequestHolder getInstance() {
        return INSTANCE;
    }

    public void saveRequest(String placementId, ATAdRequest request) {
        if (placementId != null && request != null) requests.put(placementId, request);
    }
}

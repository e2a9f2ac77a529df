// Stand-in for com.anythink.core.e.b (the AnyThink/TopOn ad SDK; no registry serves it; minified name kept): an app strategy, all defaults (no frequency caps).
package com.anythink.core.e;

import java.util.Map;

public class b {
    public Map<String, Map<String, Integer>> am() {
        return null;
    }
}

// Stand-in for com.anythink.core.common.a_2 (the AnyThink/TopOn ad SDK; no registry serves it; minified name kept): the ad cache (minified name a); nothing is cached here.
package com.anythink.core.common;

import com.anythink.core.common.h.c;
import java.util.List;

public class a_2 {
    private static final a_2 INSTANCE = new a_2();

    public static a_2 a() {
        return INSTANCE;
    }

    public List<c> a(String placementId) {
        return null;
    }
}

// Stand-in for com.anythink.core.common.v.ai (the AnyThink/TopOn ad SDK; no registry serves it; minified name kept): unit-group helpers: b() = is a bidding unit.
package com.anythink.core.common.v;

import com.anythink.core.common.h.bx;

public class ai {
    public static boolean b(bx unit) {
        return unit != null && unit.X();
    }
}

// Stand-in for com.anythink.core.common.v.o (the AnyThink/TopOn ad SDK; no registry serves it; minified name kept): reads a unit's eCPM.
package com.anythink.core.common.v;

import com.anythink.core.common.h.bx;

public class o {
    public static double a(bx unit) {
        return unit == null ? 0.0 : unit.aK();
    }
}

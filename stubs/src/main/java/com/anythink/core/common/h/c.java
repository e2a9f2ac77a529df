// Stand-in for com.anythink.core.common.h.c (the AnyThink/TopOn ad SDK; no registry serves it; minified name kept): a cached ad: c() status (0 = usable), i() its load event, e() its unit group.
package com.anythink.core.common.h;

public class c {
    public int status;
    public n item;
    public bx unit;

    public int c() {
        return status;
    }

    public n i() {
        return item;
    }

    public bx e() {
        return unit;
    }
}

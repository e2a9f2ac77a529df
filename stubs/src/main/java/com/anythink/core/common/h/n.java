// Stand-in for com.anythink.core.common.h.n (the AnyThink/TopOn ad SDK; no registry serves it; minified name kept): a tracked ad load (its placement item).
package com.anythink.core.common.h;

public class n {
    public void ai() {
    }
}

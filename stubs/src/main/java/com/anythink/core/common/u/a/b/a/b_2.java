// Stand-in for com.anythink.core.common.u.a.b.a.b_2 (the AnyThink/TopOn ad SDK; no registry serves it; minified name kept): a pooled object; c() resets it before reuse.
package com.anythink.core.common.u.a.b.a;

public class b_2 {
    public void c() {
    }
}

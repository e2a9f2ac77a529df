// Stand-in for com.anythink.core.common.h.u (the AnyThink/TopOn ad SDK; no registry serves it; minified name kept): a placement item for frequency capping: c = placement id, S = ad source id, af = remaining count.
package com.anythink.core.common.h;

public class u {
    public String c;
    public String S;
    public int af;
}

// Stand-in for com.anythink.core.common.h.o (the AnyThink/TopOn ad SDK; no registry serves it; minified name kept): a tracking record: a type, b event, c time.
package com.anythink.core.common.h;

public class o {
    public int a;
    public bw b;
    public long c;
}

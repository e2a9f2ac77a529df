// Stand-in for com.anythink.core.common.u.b.e (the AnyThink/TopOn ad SDK; no registry serves it; minified name kept): a load record: a = placement id, b = item, c = result code, d/f = start/shown times, e/g/h/i = shown/finished/failed/reported.
package com.anythink.core.common.u.b;

import com.anythink.core.common.h.n;

public class e {
    public String a;
    public n b;
    public String c;
    public long d;
    public boolean e;
    public long f;
    public boolean g;
    public boolean h;
    public boolean i;
}

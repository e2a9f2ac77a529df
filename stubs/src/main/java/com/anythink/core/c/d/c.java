// Stand-in for com.anythink.core.c.d.c (the AnyThink/TopOn ad SDK; no registry serves it; minified name kept): tells bidders the auction result; no bidders here.
package com.anythink.core.c.d;

import com.anythink.core.common.h.ad;
import com.anythink.core.common.h.bx;

public class c {
    public static void a(ad source, boolean win, double price, boolean isRequest, boolean hbPriority, bx unit) {
    }

    public static void a(ad source, bx unit, int result) {
    }
}

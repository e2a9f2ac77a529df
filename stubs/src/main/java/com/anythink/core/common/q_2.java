// Stand-in for com.anythink.core.common.q_2 (the AnyThink/TopOn ad SDK; no registry serves it; minified name kept): uploads tracking records (minified name q); no SDK server here, so nothing is sent.
package com.anythink.core.common;

import android.content.Context;
import com.anythink.core.common.h.o;

public class q_2 {
    private static final q_2 INSTANCE = new q_2();

    public static q_2 a(Context context) {
        return INSTANCE;
    }

    public void a(int type, o event, com.anythink.core.e.b strategy) {
    }
}

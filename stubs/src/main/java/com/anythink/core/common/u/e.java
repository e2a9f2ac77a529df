// Stand-in for com.anythink.core.common.u.e (the AnyThink/TopOn ad SDK; no registry serves it; minified name kept): the tracking uploader; with no SDK server nothing is sent.
package com.anythink.core.common.u;

import android.content.Context;
import com.anythink.core.common.h.n;

public class e {
    public static void a(Context context) {
    }

    public static void a(int type, n item) {
    }
}

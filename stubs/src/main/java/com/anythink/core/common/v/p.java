// Stand-in for com.anythink.core.common.v.p (the AnyThink/TopOn ad SDK; no registry serves it; minified name kept): resource-id lookup by name.
package com.anythink.core.common.v;

import android.content.Context;

public class p {

    public static int a(Context context, String name, String type) {
        return context.getResources().getIdentifier(name, type, context.getPackageName());
    }
}

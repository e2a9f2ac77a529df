// Stand-in for com.belrenor.resource.ResourceUtil (the ad SDK behind com.belrenor; no registry serves it): resource-id lookup by name (0 when absent).
package com.belrenor.resource;

import android.content.Context;

public class ResourceUtil {
    public static int getResId(Context context, String name, String type) {
        return context.getResources().getIdentifier(name, type, context.getPackageName());
    }
}

// Stand-in for com.belrenor.util.ResourceUtils (the ad SDK behind com.belrenor; no registry serves it): resource-id lookup by name (0 when absent).
package com.belrenor.util;

import android.content.Context;

public class ResourceUtils {
    public static int getResourceId(Context context, String name, String type) {
        return context.getResources().getIdentifier(name, type, context.getPackageName());
    }
}

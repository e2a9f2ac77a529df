// Stand-in for com.belrenor.counter.AdCountCache (the ad SDK behind com.belrenor; no registry serves it): impression/click counts per ad space, kept in memory.
package com.belrenor.counter;

import android.content.Context;
import java.util.HashMap;
import java.util.Map;

public class AdCountCache {
    private static final AdCountCache INSTANCE = new AdCountCache();
    public final Map<String, int[]> counts = new HashMap<>();

    public static AdCountCache getInstance(Context context) {
        return INSTANCE;
    }

    public synchronized void record(String adSpaceId, int clicks, int impressions) {
        int[] c = counts.get(adSpaceId);
        if (c == null) counts.put(adSpaceId, c = new int[2]);
        c[0] += clicks;
        c[1] += impressions;
    }
}

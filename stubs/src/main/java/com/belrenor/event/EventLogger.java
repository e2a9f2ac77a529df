// Stand-in for com.belrenor.event.EventLogger (the ad SDK behind com.belrenor; no registry serves it): the SDK's event log, sent to android.util.Log.
package com.belrenor.event;

import android.util.Log;

public class EventLogger {
    public static void log(String placementId, String adType, String action, String state, String message) {
        Log.d("belrenor", placementId + " " + adType + " " + action + " " + state + " " + message);
    }
}

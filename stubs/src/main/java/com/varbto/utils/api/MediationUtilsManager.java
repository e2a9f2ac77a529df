// Stand-in for com.varbto.utils.api.MediationUtilsManager (the com.varbto.utils SDK; not on Maven Central): no monitoring runs; it keeps the settings it is given.
package com.varbto.utils.api;

import android.content.Context;

public class MediationUtilsManager {

    private static volatile MediationUtilsManager instance;

    public volatile int registeredSdk;
    public volatile long anrTimeoutMs;
    public volatile boolean anrReport;
    public volatile boolean anrEnabled;

    public static MediationUtilsManager getInstance(Context context) {
        if (instance == null) {
            synchronized (MediationUtilsManager.class) {
                if (instance == null) instance = new MediationUtilsManager();
            }
        }
        return instance;
    }

    public void registerAnrSdk(int sdk) {
        registeredSdk = sdk;
    }

    public void initAnrMonitoring(long timeoutMs, boolean report, boolean enabled) {
        anrTimeoutMs = timeoutMs;
        anrReport = report;
        anrEnabled = enabled;
    }
}

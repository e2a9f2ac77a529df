// Stand-in for com.anythink.core.api.ATSDKGlobalSetting (the AnyThink/TopOn ad SDK; no registry serves it): keeps the setting callers set.
package com.anythink.core.api;

public class ATSDKGlobalSetting {

    private static volatile boolean denyGetRunningAppProcesses;

    public static void setDenyApi_getRunningAppProcesses(boolean deny) {
        denyGetRunningAppProcesses = deny;
    }
}

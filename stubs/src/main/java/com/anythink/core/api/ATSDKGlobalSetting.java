// Stand-in for com.anythink.core.api.ATSDKGlobalSetting (the AnyThink/TopOn ad SDK; no registry serves it): only the members the app calls.
package com.anythink.core.api;

public class ATSDKGlobalSetting {
    public static void setDenyApi_getRunningAppProcesses(boolean p0) { }
}

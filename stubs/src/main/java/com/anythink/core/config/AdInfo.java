// Stand-in for com.anythink.core.config.AdInfo (the AnyThink/TopOn ad SDK; no registry serves it): only the members the app calls.
package com.anythink.core.config;

public class AdInfo {
    public Object getTimeoutSwitch() { return null; }
    public Object getReadyTimeout() { return null; }
    public Object getShowTimeout() { return null; }
    public Object getExpireTime() { return null; }
}

// Stand-in for com.anythink.core.config.AdInfo (the AnyThink/TopOn ad SDK; no registry serves it): a placement's timeout settings (switch 1 = on; times in ms).
package com.anythink.core.config;

public class AdInfo {
    public int timeoutSwitch;
    public long readyTimeout;
    public long showTimeout;
    public long expireTime;

    public int getTimeoutSwitch() {
        return timeoutSwitch;
    }

    public long getReadyTimeout() {
        return readyTimeout;
    }

    public long getShowTimeout() {
        return showTimeout;
    }

    public long getExpireTime() {
        return expireTime;
    }
}

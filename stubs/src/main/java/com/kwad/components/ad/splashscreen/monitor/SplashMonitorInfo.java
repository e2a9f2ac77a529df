// Stand-in for com.kwad.components.ad.splashscreen.monitor.SplashMonitorInfo (the Kuaishou ad SDK; no
// registry serves it): a record of a splash status.
package com.kwad.components.ad.splashscreen.monitor;

public class SplashMonitorInfo {

    public int status;

    public SplashMonitorInfo setStatus(int status) {
        this.status = status;
        return this;
    }
}

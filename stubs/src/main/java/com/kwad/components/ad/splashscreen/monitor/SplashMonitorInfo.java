// Stand-in for com.kwad.components.ad.splashscreen.monitor.SplashMonitorInfo (the Kuaishou ad SDK; no registry serves it): only the members the app calls.
package com.kwad.components.ad.splashscreen.monitor;

public class SplashMonitorInfo {
    public Object setStatus(int p0) { return null; }
}

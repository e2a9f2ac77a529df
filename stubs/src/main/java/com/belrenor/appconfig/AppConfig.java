// Stand-in for com.belrenor.appconfig.AppConfig (the ad SDK behind com.belrenor; no registry serves it): only the members the app calls.
package com.belrenor.appconfig;

public class AppConfig {
    public Object style2ImageUrls;
    public Object style3ImageUrls;
    public Object style5ImageUrls;

    public AppConfig getConfig() { return null; }
}

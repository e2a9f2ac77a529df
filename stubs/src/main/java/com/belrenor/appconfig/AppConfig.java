// Stand-in for com.belrenor.appconfig.AppConfig (the ad SDK behind com.belrenor; no registry serves it): the SDK's app config; no server config here, so the image lists are empty.
package com.belrenor.appconfig;

import java.util.ArrayList;

public class AppConfig {
    public ArrayList<String> style2ImageUrls = new ArrayList<>();
    public ArrayList<String> style3ImageUrls = new ArrayList<>();
    public ArrayList<String> style5ImageUrls = new ArrayList<>();

    public AppConfig getConfig() {
        return this;
    }
}

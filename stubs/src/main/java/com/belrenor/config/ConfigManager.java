// Stand-in for com.belrenor.config.ConfigManager (the ad SDK behind com.belrenor; no registry serves it): holds the app config.
package com.belrenor.config;

import com.belrenor.appconfig.AppConfig;

public class ConfigManager {
    private static final AppConfig CONFIG = new AppConfig();

    public static AppConfig getInstance() {
        return CONFIG;
    }
}

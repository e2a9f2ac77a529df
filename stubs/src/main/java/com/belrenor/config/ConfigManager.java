// Stand-in for com.belrenor.config.ConfigManager (the ad SDK behind com.belrenor; no registry serves it): only the members the app calls.
package com.belrenor.config;

import com.belrenor.appconfig.AppConfig;
public class ConfigManager {
    public static AppConfig getInstance() { return null; }
}

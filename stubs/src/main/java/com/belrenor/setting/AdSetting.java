// Stand-in for com.belrenor.setting.AdSetting (the ad SDK behind com.belrenor; no registry serves it): only the members the app calls.
package com.belrenor.setting;

public class AdSetting {
    public Object videoSetting;
    public Object clickMode;
}
